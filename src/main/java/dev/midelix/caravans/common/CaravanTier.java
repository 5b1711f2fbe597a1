/*
 * Defines three caravan size tiers, each tied at construction to its own spawn weight, spawn
 * cooldown and despawn delay settings in CommonConfig. The accessors call get() on every request
 * rather than caching ints. CODEC is built over values() so tiers can be encoded and decoded.
 */
package dev.midelix.caravans.common;

import com.mojang.serialization.Codec;

import dev.midelix.caravans.config.CommonConfig;
import dev.midelix.fragmentum.api.config.Configurable;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

public enum CaravanTier implements StringRepresentable {

    SMALL(CommonConfig.SMALL_CARAVAN_SPAWN_WEIGHT, CommonConfig.SMALL_CARAVAN_SPAWN_COOLDOWN, CommonConfig.SMALL_CARAVAN_DESPAWN_DELAY),
    MEDIUM(CommonConfig.MEDIUM_CARAVAN_SPAWN_WEIGHT, CommonConfig.MEDIUM_CARAVAN_SPAWN_COOLDOWN, CommonConfig.MEDIUM_CARAVAN_DESPAWN_DELAY),
    LARGE(CommonConfig.LARGE_CARAVAN_SPAWN_WEIGHT, CommonConfig.LARGE_CARAVAN_SPAWN_COOLDOWN, CommonConfig.LARGE_CARAVAN_DESPAWN_DELAY);

    public static final Codec<CaravanTier> CODEC = StringRepresentable.m_216439_(CaravanTier::values);

    /**
     * These fields hold Configurable objects rather than ints, so creating the enum constants
     * reads no config value.
     */
    private final Configurable<Integer> spawnWeightValue;
    private final Configurable<Integer> spawnCooldownValue;
    private final Configurable<Integer> despawnDelayValue;

    CaravanTier(Configurable<Integer> spawnWeightValue, Configurable<Integer> spawnCooldownValue, Configurable<Integer> despawnDelayValue) {
        this.spawnWeightValue = spawnWeightValue;
        this.spawnCooldownValue = spawnCooldownValue;
        this.despawnDelayValue = despawnDelayValue;
    }

    public int spawnWeight() {
        return spawnWeightValue.get();
    }

    public int spawnCooldown() {
        return spawnCooldownValue.get();
    }

    public int despawnDelay() {
        return despawnDelayValue.get();
    }

    @Override
    public String m_7912_() {
        // Locale.ROOT keeps the result independent of the default locale; for example, LARGE gives
        // "large".
        return name().toLowerCase(Locale.ROOT);
    }
}
