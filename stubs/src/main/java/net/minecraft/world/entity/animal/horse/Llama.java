// Stand-in for Minecraft 1.20.1's Llama: wears carpets.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Llama extends AbstractChestedHorse {

    public Llama(EntityType<? extends Llama> type, Level level) {
        super(type, level);
    }

    /**
     * Minecraft checks the carpet tag, not names.
     */
    @Override public boolean m_6010_(ItemStack stack) { return !stack.m_41619_() && stack.m_41720_().toString().endsWith("_carpet"); }
}
