// Stand-in for Minecraft 1.20.1's Level: a flat world (grass at y 63), blocks and block light set on it, and entities.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.phys.*;

public abstract class Level {

    public final RandomSource f_46441_;
    protected final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, Integer> blockLight = new HashMap<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    protected Level(long seed) {
        f_46441_ = RandomSource.m_216335_(seed);
    }

    public boolean m_5776_() { return false; }

    public BlockState m_8055_(BlockPos pos) {
        final var y = pos.m_123342_();
        return blocks.getOrDefault(pos, (y > 63 ? Blocks.f_50016_ : y == 63 ? Blocks.f_50440_ : Blocks.f_50069_).m_49966_());
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        // Scans down from y 320 here; Minecraft reads a stored heightmap.
        var surface = pos.m_7918_(0, 320 - pos.m_123342_(), 0);
        while (m_8055_(surface.m_7495_()).m_60734_() == Blocks.f_50016_) surface = surface.m_7495_();
        return surface;
    }

    /**
     * Only set values count here; Minecraft spreads light from sources.
     */
    public int m_45517_(LightLayer layer, BlockPos pos) { return blockLight.getOrDefault(pos, 0); }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(it -> it.m_20191_().m_82381_(box)).toList();
    }

    // Only solid blocks collide here, not entities.
    public boolean m_45756_(Entity entity, AABB box) {
        // Every block touched counts as a full cube here.
        for (int x = (int) Math.floor(box.minX()); x < box.maxX(); x++)
            for (int y = (int) Math.floor(box.minY()); y < box.maxY(); y++)
                for (int z = (int) Math.floor(box.minZ()); z < box.maxZ(); z++)
                    if (m_8055_(new BlockPos(x, y, z)).m_60734_().solid) return false;
        return true;
    }
}
