package dev.midelix.caravans.mixin.entity;

import dev.midelix.caravans.common.*;

import net.minecraft.world.entity.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(Mob.class)
public abstract class MixinMob {

    // Runs after the vanilla mob tick, so the look follows this tick's lead.
    @Inject(method = "tick", at = @At("TAIL"))
    private void customTick(CallbackInfo info) {
        Hooks.onMobTick((Mob) (Object) this);
    }
}
