// Stand-in for Forge 1.20.1's ConfigScreenHandler: what a mod's config button opens.
package net.minecraftforge.client;

import java.util.function.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;

public final class ConfigScreenHandler {

    public record ConfigScreenFactory(BiFunction<Minecraft, Screen, Screen> screenFunction) {}
}
