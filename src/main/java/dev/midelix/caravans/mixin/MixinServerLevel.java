package dev.midelix.caravans.mixin;

import dev.midelix.caravans.common.*;

import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

@Mixin(ServerLevel.class)
public abstract class MixinServerLevel {

    // Hands the level's custom spawners through Hooks.injectSpawners before the level keeps them.
    @ModifyVariable(method = "<init>", at = @At("HEAD"), argsOnly = true)
    private static List<CustomSpawner> injectSpawners(List<CustomSpawner> spawners) {
        return Hooks.injectSpawners(spawners);
    }
}
