package dev.midelix.caravans.common;

import static dev.midelix.caravans.TestLevels.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.midelix.caravans.*;
import dev.midelix.caravans.common.data.*;
import dev.midelix.caravans.config.*;
import dev.midelix.caravans.forge.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;

import org.jetbrains.annotations.*;
import org.junit.jupiter.api.*;

class CaravanMembersTest {

    @BeforeAll
    static void start() {
        new ForgePillagerCaravans();
    }

    @Test
    void delayRunsOutUnlessInCombatOrNamed() {
        final var level = TestLevels.level();
        final var llama = spawn(level, EntityType.f_20466_, 3.5, CaravanMemberData.create(2));
        llama.m_21463_(spawn(level, EntityType.f_20513_, 0.5, CaravanMemberData.create(9999)), true);
        llama.m_21231_().f_19281_ = true;
        final var named = spawn(level, EntityType.f_20513_, 6.5, CaravanMemberData.create(1));
        named.m_6593_(Component.m_237113_("Bob"));
        tick(level, 1);
        assertEquals(CaravanData.DESPAWN_DELAY_IN_COMBAT, ILivingExtension.getCaravanData(llama).getDespawnDelay());
        llama.m_21231_().f_19281_ = false;
        tick(level, CaravanData.DESPAWN_DELAY_IN_COMBAT);
        assertTrue(llama.m_213877_());
        assertNull(llama.m_21524_());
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
        assertNull(reload(null));
    }

    private static CaravanData reload(@Nullable CaravanData data) {
        final var level = TestLevels.level();
        final var loaded = spawn(level, EntityType.f_20513_, 0.5, CaravanMemberData.create(1));
        loaded.m_20258_(spawn(level, EntityType.f_20513_, 0.5, data).m_20240_(new CompoundTag()));
        return ILivingExtension.getCaravanData(loaded);
    }

    @Test
    void caravanFollowersLookAtTheirHolderAndTeleportToIt() {
        final var level = TestLevels.level();
        final var leader = spawn(level, EntityType.f_20513_, 0.5, CaravanMemberData.create(9999));
        final var follower = spawn(level, EntityType.f_20466_, 12.5, CaravanMemberData.create(9999));
        final var stray = spawn(level, EntityType.f_20466_, -11.5, null);
        follower.m_21463_(leader, true);
        stray.m_21463_(leader, true);
        follower.m_21573_().m_26519_(20, 64, 0, 1);
        // Each tick makes up to ten random tries, so a few ticks find a spot.
        tick(level, 20);
        assertTrue(follower.m_20270_(leader) < 5);
        assertSame(leader, follower.m_21524_());
        assertTrue(follower.m_21573_().m_26571_());
        assertEquals(leader.m_20188_(), follower.m_21563_().wantedY);
        assertNull(stray.m_21524_());
        assertFalse(stray.m_21563_().hasWanted);

        CommonConfig.ALLOW_LEASHED_TELEPORT.set(false);
        follower.m_6034_(12.5, 64, 0.5);
        tick(level, 1);
        assertNull(follower.m_21524_());
    }

    @Test
    void teleportRefusesShortLeadsLeavesAndBlockedSpots() {
        assertStays(70, Blocks.f_50016_, 8.5F);
        assertStays(63, Blocks.f_50050_, 9F);
        assertStays(65, Blocks.f_50069_, 9F);
    }

    private static void assertStays(int y, Block around, float distance) {
        final var level = TestLevels.level();
        for (int x = -4; x <= 4; x++)
            for (int z = -4; z <= 4; z++)
                level.m_7731_(new BlockPos(x, y, z), around.m_49966_(), 3);
        final var follower = spawn(level, EntityType.f_20466_, 9.5, null);
        follower.m_21463_(spawn(level, EntityType.f_20513_, 0.5, null), true);
        for (int i = 0; i < 20; i++)
            Hooks.onLeashDistance(follower, distance);
        assertEquals(9.5, follower.m_20185_());
    }

    @Test
    void leaderShowsNearbyPlayersOneToastNamingTheCaravan() {
        final var level = TestLevels.level();
        final var player = player(level, 20.5);
        player(level, 40.5);
        final var data = CaravanLeaderData.create(PillagerCaravans.id("small"), 9999);
        spawn(level, EntityType.f_20513_, 0.5, data);
        CommonConfig.ENABLE_ENCOUNTER_TOAST.set(false);
        tick(level, 80);
        final var toasts = Minecraft.m_91087_().m_91300_();
        assertTrue(toasts.visible.isEmpty());
        CommonConfig.ENABLE_ENCOUNTER_TOAST.set(true);
        tick(level, 200);
        assertEquals(Set.of(player.m_20148_()), data.getTrackedPlayers());
        CommonConfig.TOAST_LIGHT_MODE.set(true);
        final var graphics = new GuiGraphics();
        toasts.render(graphics, 0);
        assertEquals(List.of("image caravans:textures/gui/toast/encounter.png from (0, 0), 160x32, at (0, 0)",
                "text \"Caravan encountered!\" at (30, 7), colour 500050", "text \"Small Pillager Caravan\" at (30, 18), colour 000000"), graphics.drawn);
        // Shown for five seconds.
        toasts.render(graphics, 5000);
        assertTrue(toasts.visible.isEmpty());
    }
}
