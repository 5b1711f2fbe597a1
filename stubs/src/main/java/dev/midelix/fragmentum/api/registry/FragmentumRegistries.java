// Working replacement for Fragmentum's registry helpers.
package dev.midelix.fragmentum.api.registry;

import com.mojang.serialization.*;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public final class FragmentumRegistries {

    // Names land in the registry's own namespace.
    public static <T> void bootstrap(Registry<T> registry, Consumer<BootstrapContext<T>> bootstrap) {
        bootstrap.accept((name, value) -> registry.register(new ResourceLocation(registry.key.m_135782_().m_135827_(), name), value.get()));
    }

    public static <T> void registerDataPack(ResourceKey<Registry<T>> key, Codec<T> codec) {
        RegistryAccess.DATA_PACK_REGISTRIES.add(new RegistryAccess.RegistryData<>(key, codec));
    }
}
