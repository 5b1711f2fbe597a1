// Working replacement for Fragmentum's networking: a loopback, as no second machine is here.
package dev.midelix.fragmentum.api.network;

import java.util.*;

import net.minecraft.network.*;
import net.minecraft.server.level.*;

public final class FragmentumNetworking {

    public static final FragmentumNetworking INSTANCE = new FragmentumNetworking();

    public final Map<Class<?>, PacketPayload.Info<?>> registered = new HashMap<>();

    public void register(PacketPayload.Info<?> info) { registered.put(info.type(), info); }

    @SuppressWarnings("unchecked")
    public <T extends PacketPayload> void sendTo(ServerPlayer player, T payload) {
        final var info = (PacketPayload.Info<T>) registered.get(payload.getClass());
        final var buffer = new FriendlyByteBuf();
        info.encoder().accept(payload, buffer);
        info.handler().accept(player, info.decoder().apply(buffer));
    }
}
