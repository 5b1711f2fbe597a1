// Working replacement for Fragmentum's BootstrapContext: registers values under names in one namespace.
package dev.midelix.fragmentum.api.registry;

import java.util.function.Supplier;

public interface BootstrapContext<T> {

    void register(String name, Supplier<T> value);
}
