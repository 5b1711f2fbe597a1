package dev.midelix.caravans.common;

import static dev.midelix.caravans.TestLevels.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.midelix.caravans.PillagerCaravans;
import dev.midelix.caravans.TestLevels;
import dev.midelix.caravans.common.data.CaravanLeaderData;
import dev.midelix.caravans.common.data.CaravanMemberData;
import dev.midelix.caravans.common.registry.CaravanRegistries;
import dev.midelix.caravans.config.CommonConfig;
import dev.midelix.caravans.content.IHorseExtension;
import dev.midelix.caravans.forge.ForgePillagerCaravans;

import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CaravanSpawnerTest {

    @BeforeAll
    static void start() {
        new ForgePillagerCaravans();
    }

    @BeforeEach
    void onlySmallCaravans() {
        CommonConfig.SMALL_CARAVAN_SPAWN_WEIGHT.set(9);
        CommonConfig.MEDIUM_CARAVAN_SPAWN_WEIGHT.set(0);
        CommonConfig.LARGE_CARAVAN_SPAWN_WEIGHT.set(0);
    }

    @Test
    void levelTickSpawnsSmallCaravanWithDataLeadsCargoAndDecor() {
        final var level = TestLevels.level();
        player(level, 0.5);
        level.gameTime = CommonConfig.WORLD_AGE_REQUIRED.get() - 1;
        TestLevels.tick(level, 1);
        final var caravan = level.m_45976_(LivingEntity.class, new AABB(-100, 0, -100, 100, 100, 100)).stream().filter(ILivingExtension::isCaravanMember).toList();
        assertEquals(3, caravan.size());
        final var leader = (Pillager) caravan.get(0);
        final var leaderData = (CaravanLeaderData) ILivingExtension.getCaravanData(leader);
        assertEquals(PillagerCaravans.id("small"), leaderData.getCaravanType());
        // The entities ticked once after spawning.
        assertEquals(CaravanTier.SMALL.despawnDelay() - 1, leaderData.getDespawnDelay());
        final var member = (CaravanMemberData) ILivingExtension.getCaravanData(caravan.get(1));
        assertEquals(CaravanTier.SMALL.despawnDelay() - 1, member.getDespawnDelay());
        final var llama = (Llama) caravan.get(2);
        assertSame(leader, llama.m_21524_());
        final var inventory = IHorseExtension.getInventory(llama);
        assertEquals("1 gray_carpet", inventory.m_8020_(1).toString());
        assertEquals("16 wheat", inventory.m_8020_(2).toString());
        assertEquals("4 emerald", inventory.m_8020_(3).toString());
    }

    @Test
    void eachGateStopsSpawning() {
        final var spawner = new CaravanSpawner();
        final var level = TestLevels.level();
        player(level, 0.5);
        // The spot is then the player's own.
        CommonConfig.SPAWN_DISTANCE.set(0);
        CommonConfig.SPAWN_DISTANCE_VARIANCE.set(0);
        level.gameTime = CommonConfig.WORLD_AGE_REQUIRED.get() - 1;
        assertEquals(0, spawner.m_7995_(level, true, true), "too young a world");
        level.gameTime++;
        CommonConfig.ENABLE_PILLAGER_CARAVANS.set(false);
        assertEquals(0, spawner.m_7995_(level, true, true), "disabled");
        CommonConfig.ENABLE_PILLAGER_CARAVANS.set(true);
        final var torch = new BlockPos(0, 64, 0);
        level.m_7731_(torch, Blocks.f_50081_.m_49966_(), 3);
        assertEquals(0, spawner.m_7995_(level, true, true), "too bright");
        level.m_7731_(torch, Blocks.f_50016_.m_49966_(), 3);
        level.gameTime++;
        assertEquals(0, spawner.m_7995_(level, true, true), "between attempts");
        level.gameTime += CommonConfig.SPAWN_ATTEMPT_COOLDOWN.get();
        level.villages.add(new BlockPos(16 * CommonConfig.VILLAGE_SAFE_ZONE.get(), 64, 0));
        assertEquals(0, spawner.m_7995_(level, true, true), "too near a village");
        level.villages.clear();
        level.gameTime += CommonConfig.SPAWN_ATTEMPT_COOLDOWN.get();
        assertEquals(3, spawner.m_7995_(level, true, true));
        level.gameTime += CaravanTier.SMALL.spawnCooldown() - 1;
        assertEquals(0, spawner.m_7995_(level, true, true), "tier cooldown");
        level.gameTime++;
        assertEquals(3, spawner.m_7995_(level, true, true));
    }

    @Test
    void poolFileReadsBothEntryFormsAsTheNamedVariations() {
        final var pool = TestLevels.level().m_9598_().m_175515_(CaravanRegistries.POOL).m_7745_(PillagerCaravans.id("pillager"));
        // Every entry is written back in the object form, naming the variation it read.
        assertEquals(Map.of("weight", 1, "variations", Stream.of("small", "medium", "large").map(it -> Map.of("variation", "caravans:" + it)).toList()),
                CaravanPool.CODEC.write(pool).result().orElseThrow());
    }

    @Test
    void tierWithZeroWeightIsNeverPicked() {
        final var level = TestLevels.level();
        final var pool = level.m_9598_().m_175515_(CaravanRegistries.POOL).m_7745_(PillagerCaravans.id("pillager"));
        for (int i = 0; i < 100; i++)
            assertTrue(pool.getRandomVariation(level.f_46441_).m_203543_().orElseThrow().m_135782_().m_135815_().equals("small"));
    }
}
