// Stand-in for Minecraft 1.20.1's ResourceKey: an id inside a registry.
package net.minecraft.resources;

import net.minecraft.core.*;

/**
 * Equal keys are separate objects compared by value here; the game interns each key into one
 * instance.
 */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation m_135782_) {

    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation id) {
        return new ResourceKey<>(registryKey.m_135782_(), id);
    }

    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation id) {
        return new ResourceKey<>(new ResourceLocation("root"), id);
    }
}
