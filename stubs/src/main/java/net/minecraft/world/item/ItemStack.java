// Stand-in for Minecraft 1.20.1's ItemStack: an item and a count.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;

import org.jetbrains.annotations.Nullable;

public class ItemStack {

    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    public static final Codec<ItemStack> f_41582_ = RecordCodecBuilder.create(codec -> codec.group(
            BuiltInRegistries.f_257033_.m_194605_().fieldOf("id").forGetter(ItemStack::m_41720_),
            Codec.INT.fieldOf("Count").forGetter(ItemStack::m_41613_)
    ).apply(codec, ItemStack::new));

    private final @Nullable Item item;
    private final int count;

    public ItemStack(@Nullable Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public @Nullable Item m_41720_() {
        return item;
    }

    public int m_41613_() {
        return count;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public ItemStack m_41777_() {
        return new ItemStack(item, count);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
