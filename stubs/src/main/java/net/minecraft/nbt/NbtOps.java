// Stand-in for Minecraft 1.20.1's NbtOps: a compound is itself the map that codecs read and write.
package net.minecraft.nbt;

import com.mojang.serialization.*;

import java.util.*;

public class NbtOps implements DynamicOps<Tag> {

    public static final NbtOps f_128958_ = new NbtOps();

    @Override
    @SuppressWarnings("unchecked")
    public Tag fromJava(Object value) {
        final var tag = new CompoundTag();
        tag.putAll((Map<String, Object>) value);
        return tag;
    }

    @Override
    public Object toJava(Tag input) {
        return input;
    }
}
