// Stand-in for Minecraft 1.20.1's NbtOps: maps become compounds, other values stay as they are.
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;

import java.util.LinkedHashMap;
import java.util.Map;

public class NbtOps implements DynamicOps<Tag> {

    public static final NbtOps f_128958_ = new NbtOps();

    @Override
    public Tag fromJava(Object value) {
        final var tag = new CompoundTag();
        ((Map<?, ?>) value).forEach((key, it) -> tag.tags.put((String) key, it instanceof Map ? fromJava(it) : it));
        return tag;
    }

    @Override
    public Object toJava(Tag input) {
        final var map = new LinkedHashMap<String, Object>();
        ((CompoundTag) input).tags.forEach((key, it) -> map.put(key, it instanceof CompoundTag tag ? toJava(tag) : it));
        return map;
    }
}
