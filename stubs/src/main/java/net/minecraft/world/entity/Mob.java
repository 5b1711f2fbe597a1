// Stand-in for Minecraft 1.20.1's Mob: leads, look and move controls, persistence.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public abstract class Mob extends LivingEntity {

    private final LookControl lookControl = new LookControl();
    private final PathNavigation navigation = new PathNavigation();
    private @Nullable Entity leashHolder;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        super.tick();
        if (!m_9236_().m_5776_()) tickLeash();
    }

    /**
     * A lead whose holder is gone is dropped.
     */
    protected void tickLeash() {
        if (leashHolder != null && leashHolder.m_213877_()) m_21455_(true, true);
    }

    public @Nullable Entity m_21524_() {
        return leashHolder;
    }

    public void m_21463_(Entity holder, boolean broadcast) {
        leashHolder = holder;
    }

    public void m_21455_(boolean broadcast, boolean dropLead) {
        leashHolder = null;
    }

    public LookControl m_21563_() {
        return lookControl;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public int m_8132_() {
        return 40;
    }

    public void m_21530_() {
        persistenceRequired = true;
    }

    @Override
    public boolean m_146898_() {
        return persistenceRequired;
    }
}
