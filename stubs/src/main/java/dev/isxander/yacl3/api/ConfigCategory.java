// Stand-in for YACL 3's ConfigCategory.
package dev.isxander.yacl3.api;

import java.util.*;

import net.minecraft.network.chat.*;

/**
 * Direct options stay apart from groups here; YACL puts them into a root group, first in groups().
 */
@lombok.Builder(builderMethodName = "createBuilder", builderClassName = "Builder")
public record ConfigCategory(Component name, @lombok.Singular List<Option<?>> options, @lombok.Singular List<OptionGroup> groups) {}
