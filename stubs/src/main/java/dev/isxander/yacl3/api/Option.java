// Working replacement for YACL 3's Option: a pending value, which Save applies.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;

import java.util.function.Function;

import net.minecraft.network.chat.Component;

public final class Option<T> {

    private final Component name;
    private final Binding<T> binding;
    private final ControllerBuilder<T> controller;
    private T pendingValue;

    // Descriptions are hover text, which nothing draws here.
    @lombok.Builder(builderMethodName = "createBuilder", builderClassName = "Builder")
    private Option(Component name, OptionDescription description, Binding<T> binding, Function<Option<T>, ControllerBuilder<T>> controller) {
        this.name = name;
        this.binding = binding;
        pendingValue = binding.getter().get();
        this.controller = controller.apply(this);
    }

    public Component name() {
        return name;
    }

    public void requestSet(T value) {
        pendingValue = value;
    }

    // The pending value as the controller shows it.
    public Component formatted() {
        return controller.format(pendingValue);
    }

    public void applyValue() {
        binding.setter().accept(pendingValue);
    }
}
