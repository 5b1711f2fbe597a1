package dev.midelix.caravans.common;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;

import dev.midelix.caravans.common.registry.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public record CaravanVariation(
        CaravanTier tier,
        EntityType<?> leader,
        List<Member> members
) {

    // The whole variation, as the variation registry loads it.
    public static final Codec<CaravanVariation> DIRECT_CODEC = RecordCodecBuilder.create(codec -> codec.group(
            CaravanTier.CODEC.fieldOf("tier").forGetter(CaravanVariation::tier),
            BuiltInRegistries.f_256780_.m_194605_().fieldOf("leader").forGetter(CaravanVariation::leader),
            Member.CODEC.listOf().fieldOf("members").forGetter(CaravanVariation::members)
    ).apply(codec, CaravanVariation::new));

    // A variation's id in the variation registry, or a whole variation in place.
    public static final Codec<Holder<CaravanVariation>> CODEC = RegistryFileCodec.m_135589_(CaravanRegistries.VARIATION, DIRECT_CODEC);

    public int spawnWeight() {
        // Read from the tier on every call, so a weight changed in the config reaches the pools.
        return tier.spawnWeight();
    }

    // A pack animal may wear armor or decor, such as a llama's carpet, and carries cargo in its chest.
    public record Member(
            EntityType<?> type,
            Optional<ItemStack> armor,
            List<ItemStack> cargo
    ) {

        public static final Codec<Member> CODEC = RecordCodecBuilder.create(codec -> codec.group(
                BuiltInRegistries.f_256780_.m_194605_().fieldOf("type").forGetter(Member::type),
                ItemStack.f_41582_.optionalFieldOf("armor").forGetter(Member::armor),
                ItemStack.f_41582_.listOf().optionalFieldOf("cargo", List.of()).forGetter(Member::cargo)
        ).apply(codec, Member::new));
    }
}
