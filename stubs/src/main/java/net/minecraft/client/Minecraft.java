// Stand-in for Minecraft 1.20.1's client: the one instance, its font and its toasts.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.toasts.ToastComponent;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public final Font f_91062_ = new Font();
    private final ToastComponent toasts = new ToastComponent(this);

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public ToastComponent m_91300_() {
        return toasts;
    }
}
