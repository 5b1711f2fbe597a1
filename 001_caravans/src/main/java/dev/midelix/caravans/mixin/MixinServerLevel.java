package dev.midelix.caravans.mixin;

import dev.midelix.caravans.common.Hooks;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.CustomSpawner;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(ServerLevel.class)
public abstract class MixinServerLevel {

    /**
     * Hands the level's custom spawners through Hooks.injectSpawners before the level keeps them.
     */
    @ModifyVariable(method = "<init>", at = @At("HEAD"), argsOnly = true)
    private static List<CustomSpawner> injectSpawners(List<CustomSpawner> spawners) {
        return Hooks.injectSpawners(spawners);
    }
}
