// Stand-in for Minecraft 1.20.1's AbstractHorse: slot 0 of its inventory holds the saddle, slot 1 the armor.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class AbstractHorse extends PathfinderMob {

    protected SimpleContainer f_30520_;

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
        super(type, level);
        m_30625_();
    }

    protected int m_7506_() { return 2; }
    public boolean m_6010_(ItemStack stack) { return false; }

    protected void m_30625_() {
        f_30520_ = new SimpleContainer(m_7506_());
    }
}
