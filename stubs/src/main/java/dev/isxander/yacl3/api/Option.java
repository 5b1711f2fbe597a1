// Stand-in for YACL 3's Option: a value that Save applies, shown by its slider.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.*;

import java.util.function.*;

import net.minecraft.network.chat.*;

public class Option<T> {

    public final Component name;
    private final Binding<T> binding;
    private final Object controller;
    private T pendingValue;

    @lombok.Builder(builderMethodName = "createBuilder", builderClassName = "Builder")
    private Option(Component name, OptionDescription description, Binding<T> binding, Function<Option<T>, ?> controller) {
        // The description is taken but never kept, unlike YACL, whose options return it from
        // description().
        this.name = name;
        this.binding = binding;
        pendingValue = binding.getGetter().get();
        this.controller = controller.apply(this);
    }

    public void requestSet(T value) {
        pendingValue = value;
    }

    @SuppressWarnings("unchecked")
    public Component formatted() {
        return ((ValueFormatter<T>) controller).format(pendingValue);
    }

    public void applyValue() {
        binding.getSetter().accept(pendingValue);
    }
}
