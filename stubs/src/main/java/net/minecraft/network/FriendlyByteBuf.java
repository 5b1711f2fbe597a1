// Stand-in for Minecraft 1.20.1's FriendlyByteBuf: what a packet holds, read back in the order written.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {

    private final Queue<String> written = new ArrayDeque<>();

    public FriendlyByteBuf m_130085_(ResourceLocation id) {
        written.add(id.toString());
        return this;
    }

    public ResourceLocation m_130281_() {
        return new ResourceLocation(written.remove());
    }
}
