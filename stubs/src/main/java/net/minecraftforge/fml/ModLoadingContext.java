// Stand-in for Forge 1.20.1's ModLoadingContext: the mod's extension points.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.*;

public final class ModLoadingContext {

    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final Map<Class<?>, Supplier<?>> extensions = new HashMap<>();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) {
        extensions.put(point, extension);
    }

    // As the mod list reads a config button back.
    public <T> Optional<T> getCustomExtension(Class<T> point) {
        return Optional.ofNullable(extensions.get(point)).map(it -> point.cast(it.get()));
    }
}
