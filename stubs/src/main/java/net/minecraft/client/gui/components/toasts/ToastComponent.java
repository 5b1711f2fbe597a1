// Stand-in for Minecraft 1.20.1's ToastComponent: the toasts on screen, with when each was first drawn.
package net.minecraft.client.gui.components.toasts;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;

public class ToastComponent {

    public final Map<Toast, Long> visible = new LinkedHashMap<>();

    public void m_94922_(Toast toast) { visible.put(toast, null); }
    public Minecraft m_94929_() { return Minecraft.m_91087_(); }

    public void render(GuiGraphics graphics, long millis) {
        visible.replaceAll((toast, shown) -> shown == null ? millis : shown);
        visible.entrySet().removeIf(it -> it.getKey().m_7172_(graphics, this, millis - it.getValue()) == Toast.Visibility.HIDE);
    }
}
