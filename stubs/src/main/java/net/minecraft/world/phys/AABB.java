// Stand-in for Minecraft 1.20.1's AABB.
package net.minecraft.world.phys;

import net.minecraft.core.*;

/**
 * Keeps corners as passed, unlike Minecraft's AABB, which sorts each min/max pair.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {

    public AABB m_82338_(BlockPos by) {
        return new AABB(minX + by.m_123341_(), minY + by.m_123342_(), minZ + by.m_123343_(), maxX + by.m_123341_(), maxY + by.m_123342_(), maxZ + by.m_123343_());
    }

    public AABB m_82400_(double by) {
        return new AABB(minX - by, minY - by, minZ - by, maxX + by, maxY + by, maxZ + by);
    }

    public boolean m_82381_(AABB other) {
        return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
    }
}
