// Stand-in for Minecraft 1.20.1's CustomSpawner.
package net.minecraft.world.level;

import net.minecraft.server.level.*;

public interface CustomSpawner {

    int m_7995_(ServerLevel level, boolean spawnEnemies, boolean spawnFriendlies);
}
