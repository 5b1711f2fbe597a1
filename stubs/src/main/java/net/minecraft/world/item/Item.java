// Stand-in for Minecraft 1.20.1's Item, shown by its id.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;

public class Item {

    @Override
    public String toString() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
}
