// Working replacement for YACL 3's ConfigCategory: a named tab of options and groups.
package dev.isxander.yacl3.api;

import java.util.List;

import lombok.Singular;

import net.minecraft.network.chat.Component;

@lombok.Builder(builderMethodName = "createBuilder", builderClassName = "Builder")
public record ConfigCategory(Component name, @Singular List<Option<?>> options, @Singular List<OptionGroup> groups) {}
