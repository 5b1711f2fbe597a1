// Stand-in for Minecraft 1.20.1's Mob: a lead, look and move controls.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

import org.jetbrains.annotations.*;

public abstract class Mob extends LivingEntity {

    private final LookControl lookControl = new LookControl();
    private final PathNavigation navigation = new PathNavigation();
    private @Nullable Entity leashHolder;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        super.tick();
        tickLeash();
    }

    protected void tickLeash() {
        if (leashHolder != null && leashHolder.m_213877_()) m_21455_(true, true);
    }

    public @Nullable Entity m_21524_() { return leashHolder; }
    public void m_21463_(Entity holder, boolean broadcast) { leashHolder = holder; }
    public void m_21455_(boolean broadcast, boolean dropLead) { leashHolder = null; }
    public LookControl m_21563_() { return lookControl; }
    public PathNavigation m_21573_() { return navigation; }
    public int m_8132_() { return 40; }

    // Stand-in for LookControl: where the mob wants to look.
    public static class LookControl {

        public double wantedY;
        public boolean hasWanted;

        public void m_24960_(Entity target, float yMaxRotSpeed, float xMaxRotAngle) {
            // Only the height is kept here; Minecraft also stores x and z.
            wantedY = target.m_20188_();
            hasWanted = true;
        }
    }

    // Stand-in for PathNavigation: whether the mob is walking somewhere.
    public static class PathNavigation {

        private boolean moving;

        /**
         * Always succeeds here and ignores the target; Minecraft gives false when no path is
         * found.
         */
        public boolean m_26519_(double x, double y, double z, double speed) { return moving = true; }
        public boolean m_26571_() { return !moving; }
        public void m_26573_() { moving = false; }
    }
}
