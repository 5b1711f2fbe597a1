package dev.midelix.caravans.common.registry;

import com.mojang.serialization.Codec;

import dev.midelix.caravans.PillagerCaravans;
import dev.midelix.caravans.common.CaravanPool;
import dev.midelix.caravans.common.CaravanVariation;
import dev.midelix.caravans.common.data.CaravanData;
import dev.midelix.fragmentum.api.registry.FragmentumRegistries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface CaravanRegistries {

    /**
     * The codec of each kind of caravan data, filled by CaravanData.bootstrap.
     */
    Registry<Codec<? extends CaravanData>> DATA_TYPE = FragmentumRegistries.createSimple(ResourceKey.m_135788_(PillagerCaravans.id("data_type")));

    /**
     * Data pack registries, loaded from data/<namespace>/caravans/variation and .../pool.
     */
    ResourceKey<Registry<CaravanVariation>> VARIATION = ResourceKey.m_135788_(PillagerCaravans.id("variation"));
    ResourceKey<Registry<CaravanPool>> POOL = ResourceKey.m_135788_(PillagerCaravans.id("pool"));
}
