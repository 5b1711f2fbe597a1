/*
 * Runs at the start of Leashable's too-far leash handling and, when the leashed-teleport setting
 * is on and both a PathfinderMob and its leash holder pass the caravan-member checks, replaces the
 * vanilla behaviour with Hooks.leashTooFarBehavior.
 */
package dev.midelix.caravans.mixin.entity;

import dev.midelix.caravans.common.Hooks;
import dev.midelix.caravans.config.CommonConfig;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Leashable;
import net.minecraft.world.entity.PathfinderMob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Leashable.class)
public interface MixinLeashable {

    @Inject(method = "leashTooFarBehaviour", at = @At(value = "HEAD"), cancellable = true)
    private void modifyLeashTooFarBehavior(CallbackInfo ci) {
        if (!CommonConfig.ALLOW_LEASHED_TELEPORT.get()) return;
        // The cast through Object is needed because the mixin interface's this is not statically
        // an entity.
        if (!((Object) this instanceof PathfinderMob entity)) return;

        if (Hooks.passIfNotCaravanMember(entity)) return;

        final Entity owner = entity.getLeashHolder();
        // A null holder ends the check, so the hook never receives it.
        if (owner == null || Hooks.passIfNotCaravanMember(owner)) {
            return;
        }

        Hooks.leashTooFarBehavior(entity);
        // Cancelling skips the vanilla body, and only after the custom handling has run.
        ci.cancel();
    }
}
