// Stand-in for Minecraft 1.20.1's RegistryAccess: a server's data pack registries.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class RegistryAccess extends HashMap<ResourceKey<?>, Registry<?>> {

    @SuppressWarnings("unchecked")
    public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
        return (Registry<T>) get(key);
    }
}
