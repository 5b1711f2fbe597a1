// Working replacement for YetAnotherConfigLib 3 (YACL 3): its categories and what Save runs.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.gui.YACLScreen;

import java.util.List;

import lombok.Singular;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

@lombok.Builder(builderMethodName = "createBuilder", builderClassName = "Builder")
public record YetAnotherConfigLib(Component title, @Singular List<ConfigCategory> categories, Runnable save) {

    // Nothing is drawn here, so there is no parent to return to.
    public Screen generateScreen(Screen parent) {
        return new YACLScreen(this);
    }
}
