package dev.midelix.caravans.common;

import static dev.midelix.caravans.TestLevels.spawn;
import static dev.midelix.caravans.TestLevels.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.midelix.caravans.PillagerCaravans;
import dev.midelix.caravans.TestLevels;
import dev.midelix.caravans.common.data.CaravanData;
import dev.midelix.caravans.common.data.CaravanLeaderData;
import dev.midelix.caravans.common.data.CaravanMemberData;
import dev.midelix.caravans.config.CommonConfig;
import dev.midelix.caravans.forge.ForgePillagerCaravans;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CaravanMembersTest {

    @BeforeAll
    static void start() {
        new ForgePillagerCaravans();
    }

    @Test
    void runOutDelayDropsTheLeadAndRemoves() {
        final var level = TestLevels.level();
        final var leader = spawn(level, EntityType.f_20513_, 0.5, CaravanMemberData.create(100));
        final var llama = spawn(level, EntityType.f_20466_, 3.5, CaravanMemberData.create(2));
        llama.m_21463_(leader, true);
        tick(level, 1);
        assertFalse(llama.m_213877_());
        tick(level, 1);
        assertTrue(llama.m_213877_());
        assertNull(llama.m_21524_());
    }

    @Test
    void combatHoldsTheDelayAndNamedOrPersistentStay() {
        final var level = TestLevels.level();
        final var fighter = spawn(level, EntityType.f_20513_, 0.5, CaravanMemberData.create(1));
        fighter.m_21231_().f_19281_ = true;
        final var named = spawn(level, EntityType.f_20513_, 2.5, CaravanMemberData.create(1));
        named.m_6593_(Component.m_237113_("Bob"));
        final var persistent = spawn(level, EntityType.f_20513_, 4.5, CaravanMemberData.create(1));
        persistent.m_21530_();
        tick(level, 5);
        assertEquals(CaravanData.DESPAWN_DELAY_IN_COMBAT, ILivingExtension.getCaravanData(fighter).getDespawnDelay());
        assertFalse(fighter.m_213877_() || named.m_213877_() || persistent.m_213877_());
    }

    @Test
    void dataSurvivesSaveAndLoad() {
        final var level = TestLevels.level();
        final var leaderData = CaravanLeaderData.create(PillagerCaravans.id("small"), 500);
        leaderData.getTrackedPlayers().add(UUID.randomUUID());
        final var leader = spawn(level, EntityType.f_20513_, 0.5, leaderData);
        final var loadedLeader = spawn(level, EntityType.f_20513_, 0.5, null);
        loadedLeader.m_20258_(leader.m_20240_(new CompoundTag()));
        final var loaded = (CaravanLeaderData) ILivingExtension.getCaravanData(loadedLeader);
        assertEquals(leaderData.getTrackedPlayers(), loaded.getTrackedPlayers());
        assertEquals(leaderData.getCaravanType(), loaded.getCaravanType());
        assertEquals(500, loaded.getDespawnDelay());

        final var member = spawn(level, EntityType.f_20466_, 0.5, CaravanMemberData.create(77));
        final var loadedMember = spawn(level, EntityType.f_20466_, 0.5, null);
        loadedMember.m_20258_(member.m_20240_(new CompoundTag()));
        assertEquals(77, ((CaravanMemberData) ILivingExtension.getCaravanData(loadedMember)).getDespawnDelay());

        // Loading an entity saved with no caravan data clears any it had.
        member.m_20258_(spawn(level, EntityType.f_20466_, 0.5, null).m_20240_(new CompoundTag()));
        assertNull(ILivingExtension.getCaravanData(member));
    }

    @Test
    void followerLooksAtItsCaravanHolderOnly() {
        final var level = TestLevels.level();
        final var leader = spawn(level, EntityType.f_20513_, 0.5, CaravanMemberData.create(100));
        final var follower = spawn(level, EntityType.f_20466_, 3.5, CaravanMemberData.create(100));
        final var stray = spawn(level, EntityType.f_20466_, -3.5, null);
        follower.m_21463_(leader, true);
        stray.m_21463_(leader, true);
        tick(level, 1);
        assertTrue(follower.m_21563_().hasWanted);
        assertEquals(leader.m_20188_(), follower.m_21563_().wantedY);
        assertFalse(stray.m_21563_().hasWanted);
    }

    @Test
    void stretchedLeadTeleportsCaravanMembersOnly() {
        CommonConfig.ALLOW_LEASHED_TELEPORT.set(true);
        final var level = TestLevels.level();
        final var leader = spawn(level, EntityType.f_20513_, 0.5, CaravanMemberData.create(1000));
        final var follower = spawn(level, EntityType.f_20466_, 12.5, CaravanMemberData.create(1000));
        final var stray = spawn(level, EntityType.f_20466_, -11.5, null);
        follower.m_21463_(leader, true);
        stray.m_21463_(leader, true);
        follower.m_21573_().m_26519_(20, 64, 0, 1);
        // Each tick makes up to ten random tries, so a few ticks find a spot.
        tick(level, 20);
        assertTrue(follower.m_20270_(leader) < 5, "moved near the holder");
        assertSame(leader, follower.m_21524_());
        assertTrue(follower.m_21573_().m_26571_());
        assertNull(stray.m_21524_());

        CommonConfig.ALLOW_LEASHED_TELEPORT.set(false);
        follower.m_6034_(12.5, 64, 0.5);
        tick(level, 1);
        assertNull(follower.m_21524_());
        assertEquals(12.5, follower.m_20185_());
    }

    @Test
    void teleportRefusesShortLeadsLeavesAndBlockedSpots() {
        final var level = TestLevels.level();
        final var leader = spawn(level, EntityType.f_20513_, 0.5, CaravanMemberData.create(1000));
        final var follower = spawn(level, EntityType.f_20466_, 9.0, CaravanMemberData.create(1000));
        Hooks.onLeashDistance(follower, 8.5F);
        assertEquals(9.0, follower.m_20185_());
        for (int x = -4; x <= 4; x++)
            for (int z = -4; z <= 4; z++)
                level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50050_.m_49966_(), 3);
        Hooks.teleportTo(follower, leader);
        assertEquals(9.0, follower.m_20185_(), "onto leaves");

        final var walled = TestLevels.level();
        final var holder = spawn(walled, EntityType.f_20513_, 0.5, CaravanMemberData.create(1000));
        final var blocked = spawn(walled, EntityType.f_20466_, 9.0, CaravanMemberData.create(1000));
        for (int x = -4; x <= 4; x++)
            for (int z = -4; z <= 4; z++)
                walled.m_7731_(new BlockPos(x, 65, z), Blocks.f_50069_.m_49966_(), 3);
        Hooks.teleportTo(blocked, holder);
        assertEquals(9.0, blocked.m_20185_(), "inside a block");
    }
}
