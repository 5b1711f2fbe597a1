// Stand-in for Minecraft 1.20.1's AbstractChestedHorse: a chest adds slots after the first two.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractChestedHorse extends AbstractHorse {

    private boolean chest;

    protected AbstractChestedHorse(EntityType<? extends AbstractChestedHorse> type, Level level) {
        super(type, level);
    }

    public boolean m_30502_() {
        return chest;
    }

    public void m_30504_(boolean chest) {
        this.chest = chest;
    }

    public int m_7488_() {
        return 5;
    }

    @Override
    protected int m_7506_() {
        return chest ? 2 + 3 * m_7488_() : super.m_7506_();
    }
}
