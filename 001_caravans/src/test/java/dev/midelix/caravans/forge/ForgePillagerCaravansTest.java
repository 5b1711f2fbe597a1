package dev.midelix.caravans.forge;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.midelix.caravans.PillagerCaravans;
import dev.midelix.caravans.common.data.CaravanLeaderData;
import dev.midelix.caravans.common.data.CaravanMemberData;
import dev.midelix.caravans.common.network.ClientboundEncounterPayload;
import dev.midelix.caravans.common.registry.CaravanRegistries;
import dev.midelix.fragmentum.api.network.FragmentumNetworking;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;

import org.junit.jupiter.api.Test;

class ForgePillagerCaravansTest {

    @Test
    void startRegistersConfigDataTypesPayloadAndScreen() throws Exception {
        final var file = Path.of("config/midelix/pillager_caravans-common.toml");
        Files.deleteIfExists(file);
        new ForgePillagerCaravans();
        assertTrue(Files.readString(file).contains("Pillager Caravans Common Config"));
        assertSame(CaravanLeaderData.CODEC, CaravanRegistries.DATA_TYPE.m_7745_(PillagerCaravans.id("leader")));
        assertSame(CaravanMemberData.CODEC, CaravanRegistries.DATA_TYPE.m_7745_(PillagerCaravans.id("member")));
        assertSame(ClientboundEncounterPayload.INFO, FragmentumNetworking.INSTANCE.registered.get(ClientboundEncounterPayload.class));
        assertTrue(ModLoadingContext.get().getCustomExtension(ConfigScreenHandler.ConfigScreenFactory.class).isPresent());
    }
}
