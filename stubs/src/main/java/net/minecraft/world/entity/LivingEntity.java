// Stand-in for Minecraft 1.20.1's LivingEntity: a tick runs its AI step.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraft.world.level.Level;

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

    public void aiStep() {
    }

    public CombatTracker m_21231_() {
        return combatTracker;
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
    }
}
