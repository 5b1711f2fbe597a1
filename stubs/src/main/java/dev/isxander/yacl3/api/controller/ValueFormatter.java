// Stand-in for YACL 3's ValueFormatter.
package dev.isxander.yacl3.api.controller;

import net.minecraft.network.chat.*;

public interface ValueFormatter<T> {

    Component format(T value);
}
