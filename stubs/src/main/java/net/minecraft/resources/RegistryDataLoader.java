// Stand-in for Minecraft 1.20.1's data pack registry loading, with Forge's modded registries: data/<namespace>/<registry namespace>/<registry path>/*.json.
package net.minecraft.resources;

import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.packs.resources.*;

public final class RegistryDataLoader {

    // Loaded in the order added, so a registry may name entries of the ones before it.
    public static final List<RegistryData<?>> DATA_PACK_REGISTRIES = new ArrayList<>();
    static RegistryAccess loading;

    public static RegistryAccess load() {
        loading = new RegistryAccess();
        DATA_PACK_REGISTRIES.forEach(RegistryData::load);
        return loading;
    }

    public record RegistryData<T>(ResourceKey<Registry<T>> key, Codec<T> codec) {

        private void load() {
            final var registry = new Registry<>(key);
            loading.put(key, registry);
            ResourceManager.listJson("data", key.m_135782_().m_135827_() + "/" + key.m_135782_().m_135815_()).forEach((id, json) -> {
                final var result = codec.read(json);
                registry.register(id, result.result().orElseThrow(() -> new IllegalStateException("Can't load " + id + ": " + result.message())));
            });
        }
    }
}
