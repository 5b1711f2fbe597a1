// Stand-in for Minecraft 1.20.1's AbstractHorse: an inventory whose slot 1 holds the armour.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends PathfinderMob {

    protected SimpleContainer f_30520_;

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
        super(type, level);
        m_30625_();
    }

    protected int m_7506_() {
        return 2;
    }

    /**
     * Makes the inventory anew at its current size, keeping what fits.
     */
    protected void m_30625_() {
        final var old = f_30520_;
        f_30520_ = new SimpleContainer(m_7506_());
        if (old == null) return;
        for (int i = 0; i < Math.min(old.m_6643_(), f_30520_.m_6643_()); i++)
            f_30520_.m_6836_(i, old.m_8020_(i));
    }

    public boolean m_6010_(ItemStack stack) {
        return false;
    }
}
