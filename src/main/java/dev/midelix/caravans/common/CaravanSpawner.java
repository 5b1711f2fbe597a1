/*
 * Spawns pillager caravans near players as one of the level's custom spawners. Each call passes a
 * set of gates: the config switch, world age, the shared attempt time, a player, block light and
 * village distance. It then picks a pool and a variation from the data pack registry. The leader
 * is spawned first so each member can be leashed to it. Chested members get a chest, cargo and
 * armor. A spawn pushes the next attempt back by the tier's cooldown.
 */
package dev.midelix.caravans.common;

import dev.midelix.caravans.common.data.*;
import dev.midelix.caravans.common.registry.*;
import dev.midelix.caravans.config.*;
import dev.midelix.caravans.content.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.horse.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;

public final class CaravanSpawner implements CustomSpawner {

    /**
     * Shared instance whose nextAttempt holds the cooldown across calls.
     */
    public static final CaravanSpawner INSTANCE = new CaravanSpawner();

    // A game time, not a countdown, so levels sharing this spawner make one attempt between them.
    private long nextAttempt;

    @Override
    public int m_7995_(ServerLevel level, boolean spawnEnemies, boolean spawnFriendlies) {
        if (!CommonConfig.ENABLE_PILLAGER_CARAVANS.get()) return 0;
        final var time = level.m_46467_();
        // These two gates return before nextAttempt is set, so a disabled switch or a young world
        // uses up no cooldown.
        if (time < CommonConfig.WORLD_AGE_REQUIRED.get() || time < nextAttempt) return 0;
        // Set before the remaining gates, so a failed light, village or pool check still waits a
        // full attempt cooldown. The test's "between attempts" case relies on this.
        nextAttempt = time + CommonConfig.SPAWN_ATTEMPT_COOLDOWN.get();
        final var players = level.m_6907_();
        if (players.isEmpty()) return 0;
        final var random = level.f_46441_;
        final var player = players.get(random.m_188503_(players.size()));
        // The distance runs from SPAWN_DISTANCE to SPAWN_DISTANCE plus the variance, both ends
        // included. For example, 32 with variance 16 gives 32 to 48.
        final var distance = CommonConfig.SPAWN_DISTANCE.get() + random.m_188503_(CommonConfig.SPAWN_DISTANCE_VARIANCE.get() + 1);
        final var angle = random.m_188501_() * Math.PI * 2;
        // The ring point's x and z are cut to whole ints, and y 0 is replaced by the surface
        // height.
        final var pos = surface(level, new BlockPos((int) (player.m_20185_() + Math.cos(angle) * distance), 0, (int) (player.m_20189_() + Math.sin(angle) * distance)));
        if (level.m_45517_(LightLayer.BLOCK, pos) > CommonConfig.MAX_BLOCK_LIGHT.get()) return 0;
        // The safe zone is counted in sections, as the config screen shows it.
        if (level.m_8736_(pos, CommonConfig.VILLAGE_SAFE_ZONE.get())) return 0;

        final var pool = IWeighted.pickRandom(level.m_9598_().m_175515_(CaravanRegistries.POOL).m_123024_().toList(), random);
        if (pool == null) return 0;
        final var variation = pool.getRandomVariation(random);
        if (variation == null) return 0;
        final var caravan = variation.m_203334_();
        final var tier = caravan.tier();
        // Holds the variation's registry id, or null when the pool wrote the variation in place.
        // The leader's data keeps this value.
        final var type = variation.m_203543_().map(ResourceKey::m_135782_).orElse(null);
        final var leader = spawn(level, caravan.leader(), pos, CaravanLeaderData.create(type, tier.despawnDelay()));
        for (final var member : caravan.members()) {
            // Each member stands on the surface at a random offset of -2 to 2 blocks on x and z
            // from the leader.
            final var spot = surface(level, pos.m_7918_(random.m_188503_(5) - 2, 0, random.m_188503_(5) - 2));
            // Members that are not chested horses keep their caravan data but get no chest, cargo,
            // armor or leash.
            if (!(spawn(level, member.type(), spot, CaravanMemberData.create(tier.despawnDelay())) instanceof AbstractChestedHorse packAnimal))
                continue;
            // Set the chest first, so the new inventory has its slots.
            packAnimal.m_30504_(true);
            IHorseExtension.createInventory(packAnimal);
            final var inventory = IHorseExtension.getInventory(packAnimal);
            // The chest's slots follow the saddle's and the armor's.
            for (int i = 0; i < member.cargo().size(); i++)
                inventory.m_6836_(2 + i, member.cargo().get(i).m_41777_());
            member.armor().ifPresent(armor -> IHorseExtension.equipArmor(packAnimal, armor.m_41777_()));
            // The leash to the leader is what MixinMob's tick hook acts on.
            packAnimal.m_21463_(leader, true);
        }
        // Whichever ends later wins, the attempt cooldown or the scaled tier cooldown. For
        // example, a tier cooldown of 24000 at multiplier 1.5 waits 36000 ticks.
        nextAttempt = Math.max(nextAttempt, time + (long) (tier.spawnCooldown() * CommonConfig.SPAWN_COOLDOWN_MULTIPLIER.get()));
        return 1 + caravan.members().size();
    }

    private static BlockPos surface(ServerLevel level, BlockPos pos) {
        return level.m_5452_(Heightmap.Types.WORLD_SURFACE, pos);
    }

    private static LivingEntity spawn(ServerLevel level, EntityType<?> type, BlockPos pos, CaravanData data) {
        final var entity = (LivingEntity) type.m_20615_(level);
        // Centres the entity on its block at a random facing; the cast in spawn assumes every type
        // is a living entity.
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0F, 0.0F);
        // The data is set before the entity joins the level.
        ILivingExtension.setCaravanData(entity, data);
        level.m_7967_(entity);
        return entity;
    }
}
