// Working replacement for Fragmentum's registry helpers: simple registries, their bootstrap, and data pack registries.
package dev.midelix.fragmentum.api.registry;

import com.mojang.serialization.Codec;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.RegistryDataLoader;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class FragmentumRegistries {

    public static <T> Registry<T> createSimple(ResourceKey<Registry<T>> key) {
        return new Registry<>(key);
    }

    /**
     * Names land in the registry's own namespace.
     */
    public static <T> void bootstrap(Registry<T> registry, Consumer<BootstrapContext<T>> bootstrap) {
        bootstrap.accept((name, value) -> registry.register(new ResourceLocation(registry.key.m_135782_().m_135827_(), name), value.get()));
    }

    public static <T> void registerDataPack(ResourceKey<Registry<T>> key, Codec<T> codec) {
        RegistryDataLoader.DATA_PACK_REGISTRIES.add(new RegistryDataLoader.RegistryData<>(key, codec));
    }
}
