package dev.midelix.caravans.common;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.midelix.caravans.common.registry.CaravanRegistries;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.RegistryFileCodec;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;

/**
 * One kind of caravan: its tier, the leader's entity type and the members that spawn beside it.
 */
public record CaravanVariation(
        CaravanTier tier,
        EntityType<?> leader,
        List<Member> members
) {

    /**
     * The whole variation, as the variation registry loads it.
     */
    public static final Codec<CaravanVariation> DIRECT_CODEC = RecordCodecBuilder.create(codec -> codec.group(
            CaravanTier.CODEC.fieldOf("tier").forGetter(CaravanVariation::tier),
            BuiltInRegistries.f_256780_.m_194605_().fieldOf("leader").forGetter(CaravanVariation::leader),
            Member.CODEC.listOf().fieldOf("members").forGetter(CaravanVariation::members)
    ).apply(codec, CaravanVariation::new));

    /**
     * Reads a variation's id from the variation registry, or a whole variation in place.
     */
    public static final Codec<Holder<CaravanVariation>> CODEC = RegistryFileCodec.m_135589_(CaravanRegistries.VARIATION, DIRECT_CODEC);

    public int spawnWeight() {
        // Read from the tier on every call, so a weight changed in the config reaches the pools.
        return tier.spawnWeight();
    }

    /**
     * A pack animal may wear armor or decor, such as a llama's carpet, and carries its cargo in
     * its chest.
     */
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
