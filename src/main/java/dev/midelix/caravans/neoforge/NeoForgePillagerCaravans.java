/*
 * Mod entry point that NeoForge constructs for the mod id "caravans"; its constructor hands
 * startup to PillagerCaravans.init().
 */
package dev.midelix.caravans.neoforge;

import dev.midelix.caravans.PillagerCaravans;

import net.neoforged.fml.common.Mod;

@Mod("caravans")
public final class NeoForgePillagerCaravans {

    public NeoForgePillagerCaravans() {
        PillagerCaravans.init();
    }

}
