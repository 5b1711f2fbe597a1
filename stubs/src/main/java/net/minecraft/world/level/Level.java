// Stand-in for Minecraft 1.20.1's Level: a flat world (stone, grass at y 63, air above) with blocks placed on it, block light and entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public abstract class Level {

    public final RandomSource f_46441_;
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final boolean clientSide;

    /**
     * The seed makes the level's random choices repeat from run to run.
     */
    protected Level(boolean clientSide, long seed) {
        this.clientSide = clientSide;
        this.f_46441_ = RandomSource.m_216335_(seed);
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public BlockState m_8055_(BlockPos pos) {
        final var placed = blocks.get(pos);
        if (placed != null) return placed;
        return (pos.m_123342_() >= 64 ? Blocks.f_50016_ : pos.m_123342_() == 63 ? Blocks.f_50440_ : Blocks.f_50069_).m_49966_();
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * The first free block above the highest block that is not air.
     */
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        var y = 320;
        while (y > -64 && m_8055_(new BlockPos(pos.m_123341_(), y - 1, pos.m_123343_())).m_60734_() == Blocks.f_50016_) y--;
        return new BlockPos(pos.m_123341_(), y, pos.m_123343_());
    }

    /**
     * Block light falls by one a block from each light source; the sky gives none here.
     */
    public int m_45517_(LightLayer layer, BlockPos pos) {
        if (layer != LightLayer.BLOCK) return 0;
        return Math.max(0, blocks.entrySet().stream().mapToInt(it -> it.getValue().m_60734_().lightEmission - Math.abs(it.getKey().m_123341_() - pos.m_123341_())
                - Math.abs(it.getKey().m_123342_() - pos.m_123342_()) - Math.abs(it.getKey().m_123343_() - pos.m_123343_())).max().orElse(0));
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(it -> it.m_20191_().m_82381_(box)).toList();
    }

    /**
     * Entities don't block each other here; only solid blocks do.
     */
    public boolean m_45756_(Entity entity, AABB box) {
        for (int x = (int) Math.floor(box.minX()); x < box.maxX(); x++)
            for (int y = (int) Math.floor(box.minY()); y < box.maxY(); y++)
                for (int z = (int) Math.floor(box.minZ()); z < box.maxZ(); z++)
                    if (m_8055_(new BlockPos(x, y, z)).m_60734_().solid) return false;
        return true;
    }
}
