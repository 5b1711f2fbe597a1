// Stand-in for Minecraft 1.20.1's BuiltInRegistries: the entity types and items the data names.
package net.minecraft.core.registries;

import java.util.stream.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public final class BuiltInRegistries {

    public static final Registry<EntityType<?>> f_256780_ = new Registry<>(ResourceKey.m_135788_(new ResourceLocation("entity_type")));
    public static final Registry<Item> f_257033_ = new Registry<>(ResourceKey.m_135788_(new ResourceLocation("item")));

    static {
        // Only two entity types and seven items are registered here; Minecraft registers every
        // vanilla one.
        f_256780_.register(new ResourceLocation("pillager"), EntityType.f_20513_);
        f_256780_.register(new ResourceLocation("llama"), EntityType.f_20466_);
        Stream.of("white_carpet", "gray_carpet", "red_carpet", "wheat", "emerald", "crossbow", "arrow")
                .forEach(name -> f_257033_.register(new ResourceLocation(name), new Item(name)));
    }
}
