package dev.midelix.caravans;

import dev.midelix.caravans.common.CaravanPool;
import dev.midelix.caravans.common.CaravanVariation;
import dev.midelix.caravans.common.data.CaravanData;
import dev.midelix.caravans.common.network.ClientboundEncounterPayload;
import dev.midelix.caravans.common.registry.CaravanRegistries;
import dev.midelix.caravans.config.CommonConfig;
import dev.midelix.fragmentum.api.network.FragmentumNetworking;
import dev.midelix.fragmentum.api.registry.FragmentumRegistries;

import lombok.experimental.UtilityClass;

import net.minecraft.resources.ResourceLocation;

@UtilityClass
public class PillagerCaravans {

    public static final String MOD_ID = "caravans";

    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }

    /**
     * Common setup for every loader: config, caravan data types, data pack registries and the
     * encounter payload.
     */
    public static void init() {
        CommonConfig.init();
        FragmentumRegistries.bootstrap(CaravanRegistries.DATA_TYPE, CaravanData::bootstrap);
        // Pools name variations, so the variations load first.
        FragmentumRegistries.registerDataPack(CaravanRegistries.VARIATION, CaravanVariation.DIRECT_CODEC);
        FragmentumRegistries.registerDataPack(CaravanRegistries.POOL, CaravanPool.CODEC);
        FragmentumNetworking.INSTANCE.register(ClientboundEncounterPayload.INFO);
    }
}
