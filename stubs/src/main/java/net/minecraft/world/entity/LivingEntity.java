// Stand-in for Minecraft 1.20.1's LivingEntity: a tick runs the AI step.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {

    private final CombatTracker combatTracker = new CombatTracker();

    protected LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        super.tick();
        aiStep();
    }

    public void aiStep() {}
    public CombatTracker m_21231_() { return combatTracker; }
    /**
     * No health, effects or other living data are saved here.
     */
    @Override protected void addAdditionalSaveData(CompoundTag tag) {}
    @Override protected void readAdditionalSaveData(CompoundTag tag) {}

    // Stand-in for CombatTracker.
    public static class CombatTracker {

        public boolean f_19281_;
    }
}
