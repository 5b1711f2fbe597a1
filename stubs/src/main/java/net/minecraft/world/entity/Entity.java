// Stand-in for Minecraft 1.20.1's Entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

import org.jetbrains.annotations.*;

public abstract class Entity {

    public int f_19797_;
    private final EntityType<?> type;
    private final Level level;
    private final RandomSource random = RandomSource.m_216327_();
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float yRot;
    private @Nullable Component customName;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public void tick() {
        f_19797_++;
    }

    public Level m_9236_() { return level; }
    public RandomSource m_217043_() { return random; }
    public UUID m_20148_() { return uuid; }
    public double m_20185_() { return x; }
    public double m_20189_() { return z; }
    public double m_20188_() { return y + type.height() * 0.85; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return 0; }
    public boolean m_20068_() { return false; }
    public boolean m_8077_() { return customName != null; }
    public void m_6593_(@Nullable Component name) { customName = name; }
    public boolean m_146898_() { return false; }
    public void m_142687_(RemovalReason reason) { removed = true; }
    public boolean m_213877_() { return removed; }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public AABB m_20191_() {
        final var half = type.width() / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * xRot is ignored here, where Minecraft stores it, and m_146909_ always gives 0.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
    }

    /**
     * Only the subclass data is written here; Minecraft also saves position, UUID and more.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        addAdditionalSaveData(tag);
        return tag;
    }

    /**
     * Likewise reads only subclass data, not position or UUID.
     */
    public void m_20258_(CompoundTag tag) {
        readAdditionalSaveData(tag);
    }

    protected abstract void addAdditionalSaveData(CompoundTag tag);

    protected abstract void readAdditionalSaveData(CompoundTag tag);

    @Override
    public String toString() {
        return type + " at " + m_20183_();
    }

    public enum RemovalReason {
        DISCARDED
    }
}
