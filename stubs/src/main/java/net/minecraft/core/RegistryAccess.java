// Stand-in for Minecraft 1.20.1's RegistryAccess: a server's data pack registries, with Forge's modded ones, loaded from data/<namespace>/<registry namespace>/<registry path>/*.json.
package net.minecraft.core;

import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

public class RegistryAccess extends HashMap<ResourceKey<?>, Registry<?>> {

    // Loaded in the order added, so a registry may name entries of the ones before it.
    public static final List<RegistryData<?>> DATA_PACK_REGISTRIES = new ArrayList<>();
    public static RegistryAccess loading;

    public RegistryAccess() {
        loading = this;
        DATA_PACK_REGISTRIES.forEach(it -> it.load(this));
    }

    @SuppressWarnings("unchecked")
    public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
        return (Registry<T>) get(key);
    }

    public record RegistryData<T>(ResourceKey<Registry<T>> key, Codec<T> codec) {

        private void load(RegistryAccess access) {
            final var registry = new Registry<>(key);
            access.put(key, registry);
            ResourceManager.listJson("data", key.m_135782_().m_135827_() + "/" + key.m_135782_().m_135815_()).forEach((id, json) -> {
                final var result = codec.read(json);
                registry.register(id, result.result().orElseThrow(() -> new IllegalStateException("Can't load " + id + ": " + result.message())));
            });
        }
    }
}
