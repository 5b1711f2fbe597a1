// Stand-in for YACL 3's OptionDescription.
package dev.isxander.yacl3.api;

import net.minecraft.network.chat.*;

@lombok.Value(staticConstructor = "of")
public class OptionDescription {

    Component text;
}
