// Stand-in for Minecraft 1.20.1's ServerLevel: game time, players, villages, data pack registries, and a tick that runs the custom spawners and the entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.RegistryDataLoader;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.CustomSpawner;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {

    public long gameTime;
    public final Set<BlockPos> villages = new HashSet<>();
    private final List<CustomSpawner> customSpawners;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final RegistryAccess registryAccess = RegistryDataLoader.load();

    public ServerLevel(long seed, List<CustomSpawner> customSpawners) {
        super(false, seed);
        this.customSpawners = customSpawners;
    }

    public void m_8793_(BooleanSupplier hasTimeLeft) {
        gameTime++;
        m_8799_(true, true);
        for (final var entity : List.copyOf(entities))
            if (!entity.m_213877_()) entity.tick();
        entities.removeIf(Entity::m_213877_);
    }

    public void m_8799_(boolean spawnEnemies, boolean spawnFriendlies) {
        for (final var spawner : customSpawners)
            spawner.m_7995_(this, spawnEnemies, spawnFriendlies);
    }

    public long m_46467_() {
        return gameTime;
    }

    public List<ServerPlayer> m_6907_() {
        return players;
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    /**
     * Villages are counted in chunk sections of 16 blocks, on each axis.
     */
    public boolean m_8736_(BlockPos pos, int sections) {
        return villages.stream().anyMatch(it -> Math.abs((it.m_123341_() >> 4) - (pos.m_123341_() >> 4)) <= sections
                && Math.abs((it.m_123342_() >> 4) - (pos.m_123342_() >> 4)) <= sections && Math.abs((it.m_123343_() >> 4) - (pos.m_123343_() >> 4)) <= sections);
    }

    @Override
    public boolean m_7967_(Entity entity) {
        if (entity instanceof ServerPlayer player) players.add(player);
        return super.m_7967_(entity);
    }
}
