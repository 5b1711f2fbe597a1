// Working replacement for YACL 3's Binding: an option's value source.
package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Supplier;

public record Binding<T>(Supplier<T> getter, Consumer<T> setter) {

    // The default serves only a reset button, never pressed here.
    public static <T> Binding<T> generic(T def, Supplier<T> getter, Consumer<T> setter) {
        return new Binding<>(getter, setter);
    }
}
