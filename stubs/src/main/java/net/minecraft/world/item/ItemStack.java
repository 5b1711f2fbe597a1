// Stand-in for Minecraft 1.20.1's ItemStack.
package net.minecraft.world.item;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;

import net.minecraft.core.registries.*;

public record ItemStack(Item m_41720_, int m_41613_) {

    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    /**
     * Minecraft's codec also has an optional tag field.
     */
    public static final Codec<ItemStack> f_41582_ = RecordCodecBuilder.create(codec -> codec.group(
            BuiltInRegistries.f_257033_.m_194605_().fieldOf("id").forGetter(ItemStack::m_41720_),
            Codec.INT.fieldOf("Count").forGetter(ItemStack::m_41613_)
    ).apply(codec, ItemStack::new));

    public boolean m_41619_() { return m_41720_ == null || m_41613_ <= 0; }
    public ItemStack m_41777_() { return new ItemStack(m_41720_, m_41613_); }

    @Override
    public String toString() {
        return m_41613_ + " " + m_41720_;
    }
}
