/*
 * Client-side handling of an encounter packet: builds a CaravanEncounterToast from the received
 * caravan type and passes it to m_94922_.
 */
package dev.midelix.caravans.common.network;

import dev.midelix.caravans.client.CaravanEncounterToast;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public interface ClientNetworkHandler {

    static void handle(ClientboundEncounterPayload payload, Player player) {
        Minecraft.m_91087_().m_91300_().m_94922_(new CaravanEncounterToast(payload.caravanType()));
    }
}
