// Working replacement for Fragmentum's PacketPayload: a packet and how it is written, read and handled.
package dev.midelix.fragmentum.api.network;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public interface PacketPayload {

    Info<?> info();

    record Info<T extends PacketPayload>(
            Class<T> type,
            BiConsumer<T, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, T> decoder,
            BiConsumer<Player, T> handler
    ) {
    }
}
