/*
 * Gives Forge a factory for this mod's config screen, so the mods list can open it on top of the
 * current screen.
 */
package dev.midelix.caravans.forge.client;

import dev.midelix.caravans.config.ConfigBuilder;

import lombok.experimental.UtilityClass;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;

@UtilityClass
public class ForgePillagerCaravansClient {

    public static void init() {
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                ForgePillagerCaravansClient::createConfigFactory);
    }

    private static ConfigScreenHandler.ConfigScreenFactory createConfigFactory() {
        // The Minecraft instance argument is ignored; only the parent screen is passed on,
        // presumably as the screen to go back to.
        return new ConfigScreenHandler.ConfigScreenFactory((mc, parent) -> ConfigBuilder.createConfigScreen(parent));
    }
}
