// Working replacement for YACL 3's OptionDescription: the hover text.
package dev.isxander.yacl3.api;

import net.minecraft.network.chat.Component;

public record OptionDescription(Component text) {

    public static OptionDescription of(Component text) {
        return new OptionDescription(text);
    }
}
