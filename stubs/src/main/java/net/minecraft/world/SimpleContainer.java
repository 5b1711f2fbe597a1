// Stand-in for Minecraft 1.20.1's SimpleContainer: item slots.
package net.minecraft.world;

import java.util.*;

import net.minecraft.world.item.*;

public class SimpleContainer extends ArrayList<ItemStack> {

    public SimpleContainer(int size) {
        super(Collections.nCopies(size, ItemStack.f_41583_));
    }

    public int m_6643_() { return size(); }
    public ItemStack m_8020_(int slot) { return get(slot); }
    /**
     * No change notification here, unlike Minecraft's setItem.
     */
    public void m_6836_(int slot, ItemStack stack) { set(slot, stack); }
}
