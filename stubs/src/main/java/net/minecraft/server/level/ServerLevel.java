// Stand-in for Minecraft 1.20.1's ServerLevel: game time, players, villages, data pack registries; a tick runs the custom spawners, then the entities.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {

    public long gameTime;
    public final Set<BlockPos> villages = new HashSet<>();
    private final List<CustomSpawner> customSpawners;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final RegistryAccess registryAccess = new RegistryAccess();

    public ServerLevel(long seed, List<CustomSpawner> customSpawners) {
        super(seed);
        this.customSpawners = customSpawners;
    }

    public void m_8793_(BooleanSupplier hasTimeLeft) {
        gameTime++;
        // Spawners always get both flags true here; Minecraft passes the level's own spawn
        // settings.
        customSpawners.forEach(it -> it.m_7995_(this, true, true));
        List.copyOf(entities).forEach(it -> {
            if (!it.m_213877_()) it.tick();
        });
        entities.removeIf(Entity::m_213877_);
    }

    public long m_46467_() { return gameTime; }
    public List<ServerPlayer> m_6907_() { return players; }
    public RegistryAccess m_9598_() { return registryAccess; }

    // Distances count 16-block sections on each axis.
    public boolean m_8736_(BlockPos pos, int sections) {
        // Villages are a plain set of positions here, not points of interest.
        return villages.stream().anyMatch(it -> Math.max(Math.abs((it.m_123341_() >> 4) - (pos.m_123341_() >> 4)),
                Math.abs((it.m_123343_() >> 4) - (pos.m_123343_() >> 4))) <= sections);
    }

    @Override
    public boolean m_7967_(Entity entity) {
        if (entity instanceof ServerPlayer player) players.add(player);
        return super.m_7967_(entity);
    }
}
