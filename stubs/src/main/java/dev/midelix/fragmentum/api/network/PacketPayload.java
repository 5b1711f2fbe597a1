// Working replacement for Fragmentum's PacketPayload.
package dev.midelix.fragmentum.api.network;

import java.util.function.*;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;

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
