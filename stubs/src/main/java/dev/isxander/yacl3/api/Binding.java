// Stand-in for YACL 3's Binding.
package dev.isxander.yacl3.api;

import java.util.function.*;

@lombok.Value(staticConstructor = "generic")
public class Binding<T> {

    T defaultValue;
    Supplier<T> getter;
    Consumer<T> setter;
}
