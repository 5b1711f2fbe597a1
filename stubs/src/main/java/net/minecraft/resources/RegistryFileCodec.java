// Stand-in for Minecraft 1.20.1's RegistryFileCodec: an id of a registry loaded before, or the entry itself.
package net.minecraft.resources;

import com.mojang.serialization.*;

import net.minecraft.core.*;

public final class RegistryFileCodec {

    public static <E> Codec<Holder<E>> m_135589_(ResourceKey<Registry<E>> registryKey, Codec<E> direct) {
        return Codec.of(holder -> holder.m_203543_().map(key -> ResourceLocation.f_135803_.write(key.m_135782_()))
                .orElseGet(() -> direct.write(holder.m_203334_())), input -> {
            final var id = ResourceLocation.f_135803_.read(input).result();
            if (id.isEmpty()) return direct.read(input).map(Holder::m_205709_);
            // Ids resolve against a static registry here; Minecraft reads registries from the
            // RegistryOps.
            return new DataResult<>(RegistryAccess.loading.m_175515_(registryKey).m_203636_(ResourceKey.m_135785_(registryKey, id.get())), "Unknown " + id.get());
        });
    }
}
