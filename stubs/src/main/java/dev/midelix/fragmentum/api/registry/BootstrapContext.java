// Working replacement for Fragmentum's BootstrapContext.
package dev.midelix.fragmentum.api.registry;

import java.util.function.*;

public interface BootstrapContext<T> {

    void register(String name, Supplier<T> value);
}
