/*
 * Packet that carries one caravan type from the server to a client when a leader first finds a
 * player nearby. INFO bundles the record class with its encode, decode and handle functions and is
 * returned by info(). The handler passes the payload to ClientNetworkHandler, which shows the
 * toast.
 */
package dev.midelix.caravans.common.network;

import dev.midelix.fragmentum.api.network.PacketPayload;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public record ClientboundEncounterPayload(ResourceLocation caravanType) implements PacketPayload {

    public static ClientboundEncounterPayload forCaravan(ResourceLocation caravanType) {
        return new ClientboundEncounterPayload(caravanType);
    }

    /**
     * Writes the type with m_130085_. decode reads it back with m_130281_, and since it is the
     * only field, the two must stay matched.
     */
    private static void encode(ClientboundEncounterPayload payload, FriendlyByteBuf buffer) {
        buffer.m_130085_(payload.caravanType);
    }

    private static ClientboundEncounterPayload decode(FriendlyByteBuf buffer) {
        return new ClientboundEncounterPayload(buffer.m_130281_());
    }

    /**
     * Takes (player, payload), while ClientNetworkHandler.handle takes (payload, player).
     */
    private static void handle(Player player, ClientboundEncounterPayload payload) {
        ClientNetworkHandler.handle(payload, player);
    }

    @Override
    public Info<ClientboundEncounterPayload> info() {
        return INFO;
    }

    public static final PacketPayload.Info<ClientboundEncounterPayload> INFO = new Info<>(
            ClientboundEncounterPayload.class,
            ClientboundEncounterPayload::encode,
            ClientboundEncounterPayload::decode,
            ClientboundEncounterPayload::handle
    );
}
