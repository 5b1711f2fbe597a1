// Stand-in for Minecraft 1.20.1's RegistryAccess: a server's data pack registries.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {

    private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

    public <T> Registry<T> add(Registry<T> registry) {
        registries.put(registry.key, registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
        final var registry = registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry " + key.m_135782_());
        return (Registry<T>) registry;
    }
}
