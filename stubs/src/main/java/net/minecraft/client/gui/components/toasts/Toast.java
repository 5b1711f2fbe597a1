// Stand-in for Minecraft 1.20.1's Toast.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.client.gui.*;

public interface Toast {

    Visibility m_7172_(GuiGraphics graphics, ToastComponent toasts, long timeSinceLastVisible);

    default int m_7828_() { return 160; }
    default int m_94899_() { return 32; }

    /**
     * The game's values also carry the sound played when a toast shows or hides.
     */
    enum Visibility {
        SHOW, HIDE
    }
}
