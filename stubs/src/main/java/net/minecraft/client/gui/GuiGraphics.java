// Stand-in for Minecraft 1.20.1's GuiGraphics: keeps what is drawn, as text.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.client.Minecraft.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public class GuiGraphics {

    public final List<String> drawn = new ArrayList<>();

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        drawn.add("image %s from (%d, %d), %dx%d, at (%d, %d)".formatted(texture, u, v, width, height, x, y));
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        drawn.add("text \"%s\" at (%d, %d), colour %06x".formatted(text.getString(), x, y, color & 0xFFFFFF));
        // Returns the start x and ignores shadow, while Minecraft returns where the text ends.
        return x;
    }
}
