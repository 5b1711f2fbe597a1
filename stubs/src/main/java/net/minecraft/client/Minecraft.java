// Stand-in for Minecraft 1.20.1's client: its font and toasts.
package net.minecraft.client;

import net.minecraft.client.gui.components.toasts.*;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();
    public final Font f_91062_ = new Font();
    private final ToastComponent toasts = new ToastComponent();

    public static Minecraft m_91087_() { return INSTANCE; }
    public ToastComponent m_91300_() { return toasts; }

    // Stand-in for Font: nothing is rendered here.
    public static class Font {
    }
}
