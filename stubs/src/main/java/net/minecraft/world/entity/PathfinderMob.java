// Stand-in for Minecraft 1.20.1's PathfinderMob: a lead stretched past 10 blocks breaks.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public abstract class PathfinderMob extends Mob {

    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void tickLeash() {
        super.tickLeash();
        final var holder = m_21524_();
        if (holder == null) return;
        float distance = m_20270_(holder);
        // No pull toward the holder here; Minecraft pulls past 6 blocks.
        onLeashDistance(distance);
        if (distance > 10.0F) m_21455_(true, true);
    }

    protected void onLeashDistance(float distance) {}
}
