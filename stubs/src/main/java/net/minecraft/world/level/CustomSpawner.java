// Stand-in for Minecraft 1.20.1's CustomSpawner: a spawner that a server level ticks.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface CustomSpawner {

    int m_7995_(ServerLevel level, boolean spawnEnemies, boolean spawnFriendlies);
}
