// Working replacement for YACL 3's ListOption: a builder only; no setting here is a list.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;

import java.util.List;
import java.util.function.Function;

import net.minecraft.network.chat.Component;

public final class ListOption<T> {

    @lombok.Builder(builderMethodName = "createBuilder", builderClassName = "Builder")
    private ListOption(Component name, OptionDescription description, Binding<List<T>> binding,
            Function<Option<T>, ControllerBuilder<T>> controller, T initial) {}
}
