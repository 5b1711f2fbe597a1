// Stand-in for Minecraft 1.20.1's FriendlyByteBuf: what is written, read back in order.
package net.minecraft.network;

import java.util.*;

import net.minecraft.resources.*;

public class FriendlyByteBuf extends ArrayDeque<String> {

    public FriendlyByteBuf m_130085_(ResourceLocation id) {
        add(id.toString());
        return this;
    }

    public ResourceLocation m_130281_() {
        return new ResourceLocation(remove());
    }
}
