// Stand-in for Minecraft 1.20.1's WalkNodeEvaluator: a free block over a solid one is walkable.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class WalkNodeEvaluator {

    public static BlockPathTypes m_77604_(Level level, BlockPos pos) {
        if (level.m_8055_(pos).m_60734_().solid) return BlockPathTypes.BLOCKED;
        return level.m_8055_(pos.m_7495_()).m_60734_().solid ? BlockPathTypes.WALKABLE : BlockPathTypes.OPEN;
    }
}
