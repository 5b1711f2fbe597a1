// Stand-in for YACL 3: its categories and what Save runs.
package dev.isxander.yacl3.api;

import java.util.*;

import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;

@lombok.Builder(builderMethodName = "createBuilder")
public record YetAnotherConfigLib(Component title, @lombok.Singular List<ConfigCategory> categories, Runnable save) {

    public Screen generateScreen(Screen parent) {
        return new YACLScreen(this);
    }
}
