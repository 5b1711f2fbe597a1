// Stand-in for Minecraft 1.20.1's AbstractChestedHorse: a chest adds slots after the saddle and the armor.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class AbstractChestedHorse extends AbstractHorse {

    private boolean chest;

    protected AbstractChestedHorse(EntityType<? extends AbstractChestedHorse> type, Level level) {
        super(type, level);
    }

    public void m_30504_(boolean chest) { this.chest = chest; }
    @Override protected int m_7506_() { return chest ? 11 : super.m_7506_(); }
}
