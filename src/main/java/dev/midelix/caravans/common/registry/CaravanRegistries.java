package dev.midelix.caravans.common.registry;

import com.mojang.serialization.*;

import dev.midelix.caravans.*;
import dev.midelix.caravans.common.*;
import dev.midelix.caravans.common.data.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public interface CaravanRegistries {

    // The codec of each kind of caravan data, filled by CaravanData.bootstrap.
    Registry<Codec<? extends CaravanData>> DATA_TYPE = new Registry<>(ResourceKey.m_135788_(PillagerCaravans.id("data_type")));

    // Data pack registries, in data/<namespace>/caravans/variation and .../pool.
    ResourceKey<Registry<CaravanVariation>> VARIATION = ResourceKey.m_135788_(PillagerCaravans.id("variation"));
    ResourceKey<Registry<CaravanPool>> POOL = ResourceKey.m_135788_(PillagerCaravans.id("pool"));
}
