// Stand-in for Minecraft 1.20.1's CompoundTag: named values, nested compounds among them.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {

    public final Map<String, Object> tags = new LinkedHashMap<>();

    public void m_128365_(String key, Tag value) {
        tags.put(key, value);
    }

    /**
     * Only the compound type, 10, is known here.
     */
    public boolean m_128425_(String key, int type) {
        return type == 10 && tags.get(key) instanceof CompoundTag;
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag compound ? compound : new CompoundTag();
    }
}
