// Stand-in for Minecraft 1.20.1's Registry: values by id.
package net.minecraft.core;

import com.mojang.serialization.*;

import java.util.*;
import java.util.stream.*;

import net.minecraft.resources.*;

public class Registry<T> {

    public final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();

    public Registry(ResourceKey<Registry<T>> key) {
        this.key = key;
    }

    /**
     * A second value under a used id replaces the first with no error, while Minecraft's registry
     * rejects duplicate keys.
     */
    public void register(ResourceLocation id, T value) {
        byId.put(id, value);
        ids.put(value, id);
    }

    public T m_7745_(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation m_7981_(T value) { return ids.get(value); }
    public Stream<T> m_123024_() { return byId.values().stream(); }

    public Optional<Holder<T>> m_203636_(ResourceKey<T> entry) {
        return Optional.ofNullable(byId.get(entry.m_135782_())).map(it -> new Holder<>(entry, it));
    }

    public Codec<T> m_194605_() {
        return Codec.of(value -> ResourceLocation.f_135803_.write(m_7981_(value)), input -> ResourceLocation.f_135803_.read(input)
                .flatMap(id -> new DataResult<>(Optional.ofNullable(m_7745_(id)), "Unknown " + id + " in " + key.m_135782_())));
    }
}
