/*
 * Static hooks that add caravan behaviour to mob code. injectSpawners appends the caravan spawner
 * to a spawner list. onMobTick acts only when both the ticking mob and the entity from m_21524_
 * are caravan members. onLeashDistance moves a mob back near that entity once the distance reaches
 * 9. teleportTo tries up to ten random offsets around the owner, and a try moves the mob only if
 * it passes the distance, path-type, leaves and collision checks.
 */
package dev.midelix.caravans.common;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.CustomSpawner;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

public interface Hooks {

    /**
     * Returns a new immutable list holding the given spawners in their order, with
     * CaravanSpawner.INSTANCE added last.
     */
    static ImmutableList<CustomSpawner> injectSpawners(List<CustomSpawner> spawners) {
        return ImmutableList.<CustomSpawner>builder()
                .addAll(spawners)
                .add(CaravanSpawner.INSTANCE)
                .build();
    }

    /**
     * True when the entity should be passed over: it is not a LivingEntity, or it is one that
     * ILivingExtension does not mark as a caravan member. Callers return early on true.
     */
    static boolean passIfNotCaravanMember(Entity entity) {
        return !(entity instanceof LivingEntity living) || !ILivingExtension.isCaravanMember(living);
    }

    /**
     * A null owner, or an owner that is not a caravan member, ends the hook with no effect.
     */
    static void onMobTick(Mob entity) {
        if (passIfNotCaravanMember(entity)) return;
        final var owner = entity.m_21524_();
        if (owner == null) return;
        if (passIfNotCaravanMember(owner)) return;
        entity.m_21563_().m_24960_(owner, 10.0F, entity.m_8132_());
    }

    /**
     * Distances below 9.0 return at once, so 9.0 itself triggers a teleport, and a mob with no
     * owner stays in place. Unlike onMobTick, this hook does not check caravan membership.
     */
    static void onLeashDistance(PathfinderMob entity, float distance) {
        if (distance < 9.0f) return;
        final var owner = entity.m_21524_();
        if (owner == null) return;
        teleportTo(entity, owner);
    }

    static void teleportTo(Mob entity, Entity owner) {
        final var pos = owner.m_20183_();
        // Makes up to ten attempts with offsets of -3..3 on x and z and -1..1 on y from the
        // owner's block position. It stops at the first success and gives up without notice after
        // ten failures. Example: owner block (10, 64, 20) with rolls (3, 0, -1) tries (13, 64,
        // 19).
        for (int i = 0; i < 10; i++) {
            final var x = randomIntInclusive(entity, -3, 3);
            final var y = randomIntInclusive(entity, -1, 1);
            final var z = randomIntInclusive(entity, -3, 3);
            if (maybeTeleportTo(entity, owner, pos.m_123341_() + x, pos.m_123342_() + y, pos.m_123343_() + z))
                return;
        }
    }

    /**
     * A target is rejected only when both its x and z are under 2.0 from the owner's exact
     * coordinates. So with owner x 10.3, block x 12 (gap 1.7) is too close only if z is close as
     * well. An accepted target puts the mob at the block centre on x and z and keeps its two
     * current rotation values.
     */
    private static boolean maybeTeleportTo(Mob entity, Entity owner, int x, int y, int z) {
        if (Math.abs(x - owner.m_20185_()) < 2.0 && Math.abs(z - owner.m_20189_()) < 2.0)
            return false;
        if (!canTeleportTo(entity, new BlockPos(x, y, z))) return false;
        entity.m_7678_(x + 0.5, y, z + 0.5, entity.m_146908_(), entity.m_146909_());
        entity.m_21573_().m_26573_();
        return true;
    }

    /**
     * Three checks, in order. WalkNodeEvaluator must report WALKABLE at pos. The block below must
     * not be leaves unless m_20068_ is true for the mob. The box from m_20191_, shifted by the
     * offset from the mob's current block to pos, must pass m_45756_ on its level.
     */
    private static boolean canTeleportTo(Mob entity, BlockPos pos) {
        BlockPathTypes blockPathType = WalkNodeEvaluator.m_77604_(entity.m_9236_(), pos.m_122032_());
        if (blockPathType != BlockPathTypes.WALKABLE) return false;
        BlockState state = entity.m_9236_().m_8055_(pos.m_7495_());
        if (!entity.m_20068_() && state.m_60734_() instanceof LeavesBlock) return false;
        BlockPos relative = pos.m_121996_(entity.m_20183_());
        return entity.m_9236_().m_45756_(entity, entity.m_20191_().m_82338_(relative));
    }

    /**
     * The bound passed to m_188503_ is max - min + 1, for example 7 for -3..3, and min is added to
     * the draw.
     */
    private static int randomIntInclusive(Mob entity, int min, int max) {
        return entity.m_217043_().m_188503_(max - min + 1) + min;
    }
}
