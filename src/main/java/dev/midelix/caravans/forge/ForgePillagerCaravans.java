/*
 * Forge entry point: constructing the mod runs shared setup first, then client-only setup on the
 * client.
 */
package dev.midelix.caravans.forge;

import dev.midelix.caravans.PillagerCaravans;
import dev.midelix.caravans.forge.client.ForgePillagerCaravansClient;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;

@Mod("caravans")
public final class ForgePillagerCaravans {

    public ForgePillagerCaravans() {
        PillagerCaravans.init();
        // The supplier wrapper keeps the client class unloaded on dedicated servers.
        DistExecutor.safeRunWhenOn(Dist.CLIENT, () -> ForgePillagerCaravansClient::init);
    }
}
