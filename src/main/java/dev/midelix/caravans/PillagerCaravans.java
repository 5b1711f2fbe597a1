/*
 * Sets up the mod's shared parts and builds its resource ids under the caravans namespace. init
 * loads the config first, then the caravan data registry, then both data pack registries in a set
 * order, then the encounter payload.
 */
package dev.midelix.caravans;

import dev.midelix.caravans.common.*;
import dev.midelix.caravans.common.data.*;
import dev.midelix.caravans.common.network.*;
import dev.midelix.caravans.common.registry.*;
import dev.midelix.caravans.config.*;
import dev.midelix.fragmentum.api.network.*;
import dev.midelix.fragmentum.api.registry.*;

import lombok.experimental.*;

import net.minecraft.resources.*;

@UtilityClass
public class PillagerCaravans {

    public static final String MOD_ID = "caravans";

    /**
     * Gives caravans:path. For example, id("small") is caravans:small, the type the test expects
     * from the small pool entry.
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }

    // Common setup for every loader.
    public static void init() {
        CommonConfig.init();
        // Fills DATA_TYPE through CaravanData::bootstrap, which the test checks holds the leader
        // and member codecs.
        FragmentumRegistries.bootstrap(CaravanRegistries.DATA_TYPE, CaravanData::bootstrap);
        // Pools name variations, so the variations load first.
        FragmentumRegistries.registerDataPack(CaravanRegistries.VARIATION, CaravanVariation.DIRECT_CODEC);
        FragmentumRegistries.registerDataPack(CaravanRegistries.POOL, CaravanPool.CODEC);
        // Lets the server send ClientboundEncounterPayload, the message behind the encounter
        // toast.
        FragmentumNetworking.INSTANCE.register(ClientboundEncounterPayload.INFO);
    }
}
