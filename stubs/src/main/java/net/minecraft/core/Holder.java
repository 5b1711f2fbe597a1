// Stand-in for Minecraft 1.20.1's Holder: a registry entry, or a value given in place (a null key).
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public record Holder<T>(ResourceKey<T> key, T m_203334_) {

    public static <T> Holder<T> m_205709_(T value) { return new Holder<>(null, value); }
    public Optional<ResourceKey<T>> m_203543_() { return Optional.ofNullable(key); }
}
