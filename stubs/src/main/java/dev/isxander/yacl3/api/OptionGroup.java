// Stand-in for YACL 3's OptionGroup.
package dev.isxander.yacl3.api;

import java.util.*;

import net.minecraft.network.chat.*;

@lombok.Builder(builderMethodName = "createBuilder", builderClassName = "Builder")
public record OptionGroup(Component name, OptionDescription description, @lombok.Singular List<Option<?>> options) {}
