// Working replacement for YACL 3's ControllerBuilder: how an option shows its value.
package dev.isxander.yacl3.api.controller;

import net.minecraft.network.chat.Component;

public interface ControllerBuilder<T> {

    default Component format(T value) {
        return Component.m_237113_(String.valueOf(value));
    }
}
