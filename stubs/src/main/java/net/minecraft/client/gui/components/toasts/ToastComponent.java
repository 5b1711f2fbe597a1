// Stand-in for Minecraft 1.20.1's ToastComponent: the toasts on screen and when each was first shown.
package net.minecraft.client.gui.components.toasts;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class ToastComponent {

    public final Map<Toast, Long> visible = new LinkedHashMap<>();
    private final Minecraft minecraft;

    public ToastComponent(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void m_94922_(Toast toast) {
        visible.put(toast, null);
    }

    public Minecraft m_94929_() {
        return minecraft;
    }

    /**
     * Draws every toast for the frame at the given time; a toast that answers HIDE goes away.
     */
    public void render(GuiGraphics graphics, long millis) {
        visible.replaceAll((toast, shown) -> shown == null ? millis : shown);
        visible.entrySet().removeIf(it -> it.getKey().m_7172_(graphics, this, millis - it.getValue()) == Toast.Visibility.HIDE);
    }
}
