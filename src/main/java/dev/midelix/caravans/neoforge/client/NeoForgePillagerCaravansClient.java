/*
 * Client-only entry point for the same mod id that registers an IConfigScreenFactory, so NeoForge
 * can ask for the mod's config screen, which ConfigBuilder builds.
 */
package dev.midelix.caravans.neoforge.client;

import dev.midelix.caravans.config.ConfigBuilder;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "caravans", dist = Dist.CLIENT)
public final class NeoForgePillagerCaravansClient {

    public NeoForgePillagerCaravansClient() {
        ModLoadingContext.get().registerExtensionPoint(IConfigScreenFactory.class, NeoForgePillagerCaravansClient::createConfigFactory);
    }

    private static IConfigScreenFactory createConfigFactory() {
        // The mod container argument is ignored; only the parent screen is passed on to
        // ConfigBuilder.
        return (container, parent) -> ConfigBuilder.createConfigScreen(parent);
    }
}
