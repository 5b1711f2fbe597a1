/*
 * Starts the Forge mod once, then checks the whole caravan flow by ticking fresh levels. It covers
 * startup registration, spawning and its gates, pool decoding, despawn delays, saving and loading
 * data, leash following and teleporting, and the encounter toast. Config entries are static, so a
 * value set in one test carries into the tests after it.
 */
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

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.horse.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.*;
import net.minecraftforge.fml.*;

import org.jetbrains.annotations.*;
import org.junit.jupiter.api.*;

class CaravansTest {

    @BeforeAll
    static void onlySmallCaravans() {
        // Building the Forge entry point runs the mod's startup that the first test checks.
        new ForgePillagerCaravans();
        // Zero weight for medium and large leaves small as the only weighted variation, so each
        // spawn is a small caravan.
        CommonConfig.MEDIUM_CARAVAN_SPAWN_WEIGHT.set(0);
        CommonConfig.LARGE_CARAVAN_SPAWN_WEIGHT.set(0);
    }

    @Test
    void startRegistersConfigDataTypesPayloadAndScreen() throws Exception {
        // The config file must exist on disk after startup.
        assertTrue(Files.readString(Path.of("config/midelix/pillager_caravans-common.toml")).contains("Pillager Caravans Common Config"));
        assertSame(CaravanLeaderData.CODEC, CaravanRegistries.DATA_TYPE.m_7745_(PillagerCaravans.id("leader")));
        assertSame(CaravanMemberData.CODEC, CaravanRegistries.DATA_TYPE.m_7745_(PillagerCaravans.id("member")));
        assertSame(ClientboundEncounterPayload.INFO, FragmentumNetworking.INSTANCE.registered.get(ClientboundEncounterPayload.class));
        // A config screen factory is registered with the mod loading context.
        assertTrue(ModLoadingContext.get().getCustomExtension(ConfigScreenHandler.ConfigScreenFactory.class).isPresent());
    }

    @Test
    void levelTickSpawnsACaravanWithDataLeadsCargoAndDecor() {
        final var level = level();
        player(level, 0.5);
        // The level one tick short of the age gate spawns on the first tick.
        level.gameTime = CommonConfig.WORLD_AGE_REQUIRED.get() - 1;
        tick(level, 1);
        final var caravan = level.m_45976_(LivingEntity.class, new AABB(-99, 0, -99, 99, 99, 99)).stream().filter(ILivingExtension::isCaravanMember).toList();
        assertEquals(PillagerCaravans.id("small"), ((CaravanLeaderData) ILivingExtension.getCaravanData(caravan.get(0))).getCaravanType());
        // Each ticked once since spawning.
        for (final var entity : caravan)
            assertEquals(CaravanTier.SMALL.despawnDelay() - 1, ILivingExtension.getCaravanData(entity).getDespawnDelay());
        final var llama = (Llama) caravan.get(2);
        // The llama is leashed to the leader, which the spawner spawned first.
        assertSame(caravan.get(0), llama.m_21524_());
        final var inventory = IHorseExtension.getInventory(llama);
        assertEquals("1 gray_carpet 16 wheat 4 emerald", inventory.m_8020_(1) + " " + inventory.m_8020_(2) + " " + inventory.m_8020_(3));
    }

    @Test
    void eachGateStopsASpawn() {
        // A fresh spawner, so no earlier attempt time from INSTANCE carries in.
        final var spawner = new CaravanSpawner();
        final var level = level();
        player(level, 0.5);
        // The spot is then the player's own.
        CommonConfig.SPAWN_DISTANCE.set(0);
        CommonConfig.SPAWN_DISTANCE_VARIANCE.set(0);
        level.gameTime = CommonConfig.WORLD_AGE_REQUIRED.get() - 1;
        final IntSupplier attempt = () -> spawner.m_7995_(level, true, true);
        // The age gate fails before nextAttempt is set.
        assertEquals(0, attempt.getAsInt(), "too young a world");
        level.gameTime++;
        CommonConfig.ENABLE_PILLAGER_CARAVANS.set(false);
        // Disabled also returns before nextAttempt is set.
        assertEquals(0, attempt.getAsInt(), "disabled");
        CommonConfig.ENABLE_PILLAGER_CARAVANS.set(true);
        level.blockLight.put(new BlockPos(0, 64, 0), CommonConfig.MAX_BLOCK_LIGHT.get() + 1);
        // The light gate fails after nextAttempt is set, which starts the attempt cooldown.
        assertEquals(0, attempt.getAsInt(), "too bright");
        level.blockLight.clear();
        level.gameTime++;
        assertEquals(0, attempt.getAsInt(), "between attempts");
        level.gameTime += CommonConfig.SPAWN_ATTEMPT_COOLDOWN.get();
        // A village exactly the safe zone's width in blocks away along x still blocks the spawn.
        level.villages.add(new BlockPos(16 * CommonConfig.VILLAGE_SAFE_ZONE.get(), 64, 0));
        assertEquals(0, attempt.getAsInt(), "too near a village");
        level.villages.clear();
        level.gameTime += CommonConfig.SPAWN_ATTEMPT_COOLDOWN.get();
        // The leader plus two members.
        assertEquals(3, attempt.getAsInt());
        level.gameTime += CaravanTier.SMALL.spawnCooldown() - 1;
        // One tick short of the tier cooldown; the small tier's cooldown is the one that sets
        // nextAttempt here.
        assertEquals(0, attempt.getAsInt(), "tier cooldown");
        level.gameTime++;
        assertEquals(3, attempt.getAsInt());
    }

    @Test
    void poolFileReadsBothEntryForms() {
        final var level = level();
        // Decodes the caravans:pillager pool file and writes it back.
        final var pool = level.m_9598_().m_175515_(CaravanRegistries.POOL).m_7745_(PillagerCaravans.id("pillager"));
        // Every entry is written back in the object form, naming the variation it read.
        assertEquals(Map.of("weight", 1, "variations", Stream.of("small", "medium", "large").map(it -> Map.of("variation", "caravans:" + it)).toList()),
                CaravanPool.CODEC.write(pool).result().orElseThrow());
    }

    @Test
    void delayRunsOutUnlessInCombatOrNamed() {
        final var level = level();
        final var llama = spawn(level, EntityType.f_20466_, 3.5, CaravanMemberData.create(2));
        llama.m_21463_(spawn(level, EntityType.f_20513_, 0.5, CaravanMemberData.create(9999)), true);
        // Marks the llama as in combat, which resets its delay after one tick.
        llama.m_21231_().f_19281_ = true;
        final var named = spawn(level, EntityType.f_20513_, 6.5, CaravanMemberData.create(1));
        named.m_6593_(Component.m_237113_("Bob"));
        tick(level, 1);
        assertEquals(CaravanData.DESPAWN_DELAY_IN_COMBAT, ILivingExtension.getCaravanData(llama).getDespawnDelay());
        llama.m_21231_().f_19281_ = false;
        // Out of combat, the delay runs out after that many ticks. The llama is then removed and
        // its leash dropped.
        tick(level, CaravanData.DESPAWN_DELAY_IN_COMBAT);
        assertTrue(llama.m_213877_());
        assertNull(llama.m_21524_());
        // A custom name keeps the entity even though its delay of 1 ran out.
        assertFalse(named.m_213877_());
    }

    @Test
    void dataSurvivesSaveAndLoad() {
        final var data = CaravanLeaderData.create(PillagerCaravans.id("small"), 500);
        data.getTrackedPlayers().add(UUID.randomUUID());
        final var leader = (CaravanLeaderData) reload(data);
        assertEquals(data.getTrackedPlayers(), leader.getTrackedPlayers());
        assertEquals(data.getCaravanType(), leader.getCaravanType());
        assertEquals(500, leader.getDespawnDelay());
        assertEquals(77, reload(CaravanMemberData.create(77)).getDespawnDelay());
        // Loading a save that has no caravan data clears the data already on the entity.
        assertNull(reload(null));
    }

    private static CaravanData reload(@Nullable CaravanData data) {
        final var level = level();
        // The target entity starts with member data, so each assert shows what loading replaced.
        final var loaded = spawn(level, EntityType.f_20513_, 0.5, CaravanMemberData.create(1));
        // Saves the source entity to a tag and loads that tag into the target.
        loaded.m_20258_(spawn(level, EntityType.f_20513_, 0.5, data).m_20240_(new CompoundTag()));
        return ILivingExtension.getCaravanData(loaded);
    }

    @Test
    void caravanFollowersLookAtTheirHolderAndTeleportToIt() {
        final var level = level();
        final var leader = spawn(level, EntityType.f_20513_, 0.5, CaravanMemberData.create(9999));
        final var follower = spawn(level, EntityType.f_20466_, 12.5, CaravanMemberData.create(9999));
        final var stray = spawn(level, EntityType.f_20466_, -11.5, null);
        follower.m_21463_(leader, true);
        stray.m_21463_(leader, true);
        // The move order sends the follower away from the leader; after teleporting, its path must
        // be done.
        follower.m_21573_().m_26519_(20, 64, 0, 1);
        // Each tick makes up to ten random tries, so a few ticks find a spot.
        tick(level, 20);
        assertTrue(follower.m_20270_(leader) < 5);
        assertSame(leader, follower.m_21524_());
        assertTrue(follower.m_21573_().m_26571_());
        // The follower looks at the leader's eye height.
        assertEquals(leader.m_20188_(), follower.m_21563_().wantedY);
        // An entity with no caravan data, 12 blocks from the leader, loses its leash and gets no
        // look target.
        assertNull(stray.m_21524_());
        assertFalse(stray.m_21563_().hasWanted);

        CommonConfig.ALLOW_LEASHED_TELEPORT.set(false);
        // With leashed teleport off, the follower put back at 12 blocks drops its leash instead of
        // teleporting.
        follower.m_6034_(12.5, 64, 0.5);
        tick(level, 1);
        assertNull(follower.m_21524_());
    }

    @Test
    void teleportRefusesShortLeadsLeavesAndBlockedSpots() {
        // One case for each refusal in the test name, in that order.
        assertStays(70, Blocks.f_50016_, 8.5F);
        assertStays(63, Blocks.f_50050_, 9F);
        assertStays(65, Blocks.f_50069_, 9F);
    }

    private static void assertStays(int y, Block around, float distance) {
        final var level = level();
        // Fills a 9 by 9 square at height y around the leader.
        for (int x = -4; x <= 4; x++)
            for (int z = -4; z <= 4; z++)
                level.m_7731_(new BlockPos(x, y, z), around.m_49966_(), 3);
        final var follower = spawn(level, EntityType.f_20466_, 9.5, null);
        follower.m_21463_(spawn(level, EntityType.f_20513_, 0.5, null), true);
        // Twenty tries, so one that randomly passes would move the follower.
        for (int i = 0; i < 20; i++)
            Hooks.onLeashDistance(follower, distance);
        assertEquals(9.5, follower.m_20185_());
    }

    @Test
    void leaderShowsNearbyPlayersOneToastNamingTheCaravan() {
        final var level = level();
        // Only this player, 20 blocks from the leader, is near enough to be tracked; the one at 40
        // is not.
        final var player = player(level, 20.5);
        player(level, 40.5);
        final var data = CaravanLeaderData.create(PillagerCaravans.id("small"), 9999);
        spawn(level, EntityType.f_20513_, 0.5, data);
        CommonConfig.ENABLE_ENCOUNTER_TOAST.set(false);
        // With toasts off, no toast is shown.
        tick(level, 80);
        final var toasts = Minecraft.m_91087_().m_91300_();
        assertTrue(toasts.visible.isEmpty());
        CommonConfig.ENABLE_ENCOUNTER_TOAST.set(true);
        tick(level, 200);
        assertEquals(Set.of(player.m_20148_()), data.getTrackedPlayers());
        CommonConfig.TOAST_LIGHT_MODE.set(true);
        final var graphics = new GuiGraphics();
        toasts.render(graphics, 0);
        // The light-mode draws, in order: background, purple title, black name.
        assertEquals(List.of("image caravans:textures/gui/toast/encounter.png from (0, 0), 160x32, at (0, 0)",
                "text \"Caravan encountered!\" at (30, 7), colour 500050", "text \"Small Pillager Caravan\" at (30, 18), colour 000000"), graphics.drawn);
        // Shown for five seconds.
        toasts.render(graphics, 5000);
        assertTrue(toasts.visible.isEmpty());
    }

    // Levels made as the game makes them, so the mod's mixins apply; entities stand in a row at z 0.5.
    private static ServerLevel level() {
        return new ServerLevel(0L, List.of());
    }

    private static ServerPlayer player(ServerLevel level, double x) {
        // Players go through the same placing as other entities, with no caravan data.
        return add(level, new ServerPlayer(level), x, null);
    }

    private static <T extends LivingEntity> T spawn(ServerLevel level, EntityType<T> type, double x, @Nullable CaravanData data) {
        return add(level, type.m_20615_(level), x, data);
    }

    private static <T extends LivingEntity> T add(ServerLevel level, T entity, double x, @Nullable CaravanData data) {
        // Each entity stands at height 64 and z 0.5, with only x chosen.
        entity.m_6034_(x, 64, 0.5);
        ILivingExtension.setCaravanData(entity, data);
        level.m_7967_(entity);
        return entity;
    }

    private static void tick(ServerLevel level, int times) {
        for (int i = 0; i < times; i++)
            level.m_8793_(() -> true);
    }
}
