package dev.midelix.caravans.common;

import static org.junit.jupiter.api.Assertions.*;

import dev.midelix.caravans.*;
import dev.midelix.caravans.common.data.*;
import dev.midelix.caravans.common.network.*;
import dev.midelix.caravans.common.registry.*;
import dev.midelix.caravans.config.*;
import dev.midelix.caravans.content.*;
import dev.midelix.caravans.forge.*;
import dev.midelix.fragmentum.api.network.*;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.horse.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.*;
import net.minecraftforge.fml.*;

import org.junit.jupiter.api.*;

class CaravanSpawnerTest {

    @BeforeAll
    static void onlySmallCaravans() {
        new ForgePillagerCaravans();
        CommonConfig.MEDIUM_CARAVAN_SPAWN_WEIGHT.set(0);
        CommonConfig.LARGE_CARAVAN_SPAWN_WEIGHT.set(0);
    }

    @Test
    void startRegistersConfigDataTypesPayloadAndScreen() throws Exception {
        assertTrue(Files.readString(Path.of("config/midelix/pillager_caravans-common.toml")).contains("Pillager Caravans Common Config"));
        assertSame(CaravanLeaderData.CODEC, CaravanRegistries.DATA_TYPE.m_7745_(PillagerCaravans.id("leader")));
        assertSame(CaravanMemberData.CODEC, CaravanRegistries.DATA_TYPE.m_7745_(PillagerCaravans.id("member")));
        assertSame(ClientboundEncounterPayload.INFO, FragmentumNetworking.INSTANCE.registered.get(ClientboundEncounterPayload.class));
        assertTrue(ModLoadingContext.get().getCustomExtension(ConfigScreenHandler.ConfigScreenFactory.class).isPresent());
    }

    @Test
    void levelTickSpawnsACaravanWithDataLeadsCargoAndDecor() {
        final var level = TestLevels.level();
        TestLevels.player(level, 0.5);
        level.gameTime = CommonConfig.WORLD_AGE_REQUIRED.get() - 1;
        TestLevels.tick(level, 1);
        final var caravan = level.m_45976_(LivingEntity.class, new AABB(-99, 0, -99, 99, 99, 99)).stream().filter(ILivingExtension::isCaravanMember).toList();
        assertEquals(PillagerCaravans.id("small"), ((CaravanLeaderData) ILivingExtension.getCaravanData(caravan.get(0))).getCaravanType());
        // Each ticked once since spawning.
        for (final var entity : caravan)
            assertEquals(CaravanTier.SMALL.despawnDelay() - 1, ILivingExtension.getCaravanData(entity).getDespawnDelay());
        final var llama = (Llama) caravan.get(2);
        assertSame(caravan.get(0), llama.m_21524_());
        final var inventory = IHorseExtension.getInventory(llama);
        assertEquals("1 gray_carpet 16 wheat 4 emerald", inventory.m_8020_(1) + " " + inventory.m_8020_(2) + " " + inventory.m_8020_(3));
    }

    @Test
    void eachGateStopsASpawn() {
        final var spawner = new CaravanSpawner();
        final var level = TestLevels.level();
        TestLevels.player(level, 0.5);
        // The spot is then the player's own.
        CommonConfig.SPAWN_DISTANCE.set(0);
        CommonConfig.SPAWN_DISTANCE_VARIANCE.set(0);
        level.gameTime = CommonConfig.WORLD_AGE_REQUIRED.get() - 1;
        final IntSupplier attempt = () -> spawner.m_7995_(level, true, true);
        assertEquals(0, attempt.getAsInt(), "too young a world");
        level.gameTime++;
        CommonConfig.ENABLE_PILLAGER_CARAVANS.set(false);
        assertEquals(0, attempt.getAsInt(), "disabled");
        CommonConfig.ENABLE_PILLAGER_CARAVANS.set(true);
        level.blockLight.put(new BlockPos(0, 64, 0), CommonConfig.MAX_BLOCK_LIGHT.get() + 1);
        assertEquals(0, attempt.getAsInt(), "too bright");
        level.blockLight.clear();
        level.gameTime++;
        assertEquals(0, attempt.getAsInt(), "between attempts");
        level.gameTime += CommonConfig.SPAWN_ATTEMPT_COOLDOWN.get();
        level.villages.add(new BlockPos(16 * CommonConfig.VILLAGE_SAFE_ZONE.get(), 64, 0));
        assertEquals(0, attempt.getAsInt(), "too near a village");
        level.villages.clear();
        level.gameTime += CommonConfig.SPAWN_ATTEMPT_COOLDOWN.get();
        assertEquals(3, attempt.getAsInt());
        level.gameTime += CaravanTier.SMALL.spawnCooldown() - 1;
        assertEquals(0, attempt.getAsInt(), "tier cooldown");
        level.gameTime++;
        assertEquals(3, attempt.getAsInt());
    }

    @Test
    void poolFileReadsBothEntryForms() {
        final var level = TestLevels.level();
        final var pool = level.m_9598_().m_175515_(CaravanRegistries.POOL).m_7745_(PillagerCaravans.id("pillager"));
        // Every entry is written back in the object form, naming the variation it read.
        assertEquals(Map.of("weight", 1, "variations", Stream.of("small", "medium", "large").map(it -> Map.of("variation", "caravans:" + it)).toList()),
                CaravanPool.CODEC.write(pool).result().orElseThrow());
    }
}
