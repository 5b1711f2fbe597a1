// Stand-in for Minecraft 1.20.1's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.*;

public class Screen {

    public final Component title;

    protected Screen(Component title) {
        this.title = title;
    }
}
