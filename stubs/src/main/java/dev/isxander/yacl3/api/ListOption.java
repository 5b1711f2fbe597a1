// Stand-in for YACL 3's ListOption.
package dev.isxander.yacl3.api;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.*;

@lombok.Builder(builderMethodName = "createBuilder")
public record ListOption<T>(Component name, OptionDescription description, Binding<List<T>> binding,
        Function<Option<T>, ?> controller, T initial) {}
