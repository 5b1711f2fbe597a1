/*
 * Adjusts the distance the leash tick hands to onLeashDistance. This happens only when leashed
 * teleport is enabled, passIfNotCaravanMember returns false for the mob, and m_21524_ gives a
 * non-null holder that also returns false. In that case the original distance goes to
 * Hooks.onLeashDistance and the variable is capped at 8. Otherwise the distance is returned
 * unchanged.
 */
package dev.midelix.caravans.mixin.entity;

import dev.midelix.caravans.common.Hooks;
import dev.midelix.caravans.config.CommonConfig;

import net.minecraft.world.entity.PathfinderMob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(PathfinderMob.class)
public abstract class MixinPathfinderMob {

    @ModifyVariable(
            method = "tickLeash",
            ordinal = 0,
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/PathfinderMob;onLeashDistance(F)V")
    )
    private float injectTeleportAbility(float value) {
        if (!CommonConfig.ALLOW_LEASHED_TELEPORT.get()) return value;
        //noinspection ConstantConditions
        final var entity = (PathfinderMob) (Object) this;
        if (Hooks.passIfNotCaravanMember(entity)) return value;
        final var owner = entity.m_21524_();
        if (owner == null) return value;
        if (Hooks.passIfNotCaravanMember(owner)) return value;
        Hooks.onLeashDistance(entity, value);
        // For example, 12 becomes 8 while 5 stays 5.
        return Math.min(value, 8F);
    }
}
