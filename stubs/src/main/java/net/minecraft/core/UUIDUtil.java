// Stand-in for Minecraft 1.20.1's UUIDUtil: UUIDs as text.
package net.minecraft.core;

import com.mojang.serialization.*;

import java.util.*;

public final class UUIDUtil {

    public static final Codec<UUID> f_260719_ = Codec.STRING.xmap(UUID::fromString, UUID::toString);
}
