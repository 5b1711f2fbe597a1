// Stand-in for Minecraft 1.20.1's Holder: a registry entry, or a value given in place.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public interface Holder<T> {

    T m_203334_();

    Optional<ResourceKey<T>> m_203543_();

    static <T> Holder<T> m_205709_(T value) {
        return new Reference<>(null, value);
    }

    // A null key stands for a value given in place.
    record Reference<T>(ResourceKey<T> key, T m_203334_) implements Holder<T> {

        @Override
        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.ofNullable(key);
        }
    }
}
