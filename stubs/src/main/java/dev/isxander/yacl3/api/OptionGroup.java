// Working replacement for YACL 3's OptionGroup: a named set of options in a category.
package dev.isxander.yacl3.api;

import java.util.List;

import lombok.Singular;

import net.minecraft.network.chat.Component;

@lombok.Builder(builderMethodName = "createBuilder", builderClassName = "Builder")
public record OptionGroup(Component name, OptionDescription description, @Singular List<Option<?>> options) {}
