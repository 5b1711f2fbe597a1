package dev.midelix.caravans.mixin.entity;

import dev.midelix.caravans.common.Hooks;

import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Mob.class)
public abstract class MixinMob {

    /**
     * Runs after the vanilla mob tick, so the look follows this tick's lead.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void customTick(CallbackInfo info) {
        Hooks.onMobTick((Mob) (Object) this);
    }
}
