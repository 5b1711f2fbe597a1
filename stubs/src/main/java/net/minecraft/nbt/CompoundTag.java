// Stand-in for Minecraft 1.20.1's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends LinkedHashMap<String, Object> implements Tag {

    public void m_128365_(String key, Tag value) { put(key, value); }
    // Only the compound type, 10, is known here.
    public boolean m_128425_(String key, int type) { return type == 10 && get(key) instanceof CompoundTag; }
    public CompoundTag m_128469_(String key) { return get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
}
