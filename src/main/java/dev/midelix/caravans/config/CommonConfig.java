/*
 * Declares every common setting of the mod as a static Configurable, and assigns all of them in
 * one static initializer. That initializer creates a builder for the named TOML file and writes a
 * header comment. It then defines each entry with a key and a default, plus lower and upper bounds
 * for numbers, and finally builds the set stored in VALUES. Because the fields are final and set
 * only there, reading any field or calling init defines the whole set in one pass. ConfigBuilder
 * binds its screen options to these fields and walks VALUES to save them.
 */
package dev.midelix.caravans.config;

import dev.midelix.fragmentum.api.config.Configurable;

import java.util.Set;

import lombok.experimental.UtilityClass;

/**
 * <p>Main configuration for the {@code Pillager Caravans} mod.</p>
 *
 * <p>In most cases, it is recommended to modify these values through the
 * in-game configuration screen (available via the mod list via the
 * {@code Pillager Caravans} mod entry), as the configuration screen
 * provides many extra hints and feedback.</p>
 *
 * <p>From there, you can adjust:</p>
 *
 * <ul>
 *   <li>General mod behavior;</li>
 *   <li>Caravan spawn frequencies and sizes;</li>
 *   <li>Spawn locations and safety rules;</li>
 *   <li>Follower teleportation behavior.</li>
 * </ul>
 */
@UtilityClass
public final class CommonConfig
{
    /* ______ { Instances } ______ */

    public static final Configurable<Boolean> ENABLE_PILLAGER_CARAVANS;
    public static final Configurable<Boolean> ENABLE_ENCOUNTER_TOAST;
    public static final Configurable<Boolean> TOAST_LIGHT_MODE;

    public static final Configurable<Integer> WORLD_AGE_REQUIRED;
    public static final Configurable<Integer> SPAWN_ATTEMPT_COOLDOWN;
    public static final Configurable<Double> SPAWN_COOLDOWN_MULTIPLIER;

    public static final Configurable<Integer> SMALL_CARAVAN_SPAWN_WEIGHT;
    public static final Configurable<Integer> SMALL_CARAVAN_SPAWN_COOLDOWN;
    public static final Configurable<Integer> SMALL_CARAVAN_DESPAWN_DELAY;

    public static final Configurable<Integer> MEDIUM_CARAVAN_SPAWN_WEIGHT;
    public static final Configurable<Integer> MEDIUM_CARAVAN_SPAWN_COOLDOWN;
    public static final Configurable<Integer> MEDIUM_CARAVAN_DESPAWN_DELAY;

    public static final Configurable<Integer> LARGE_CARAVAN_SPAWN_WEIGHT;
    public static final Configurable<Integer> LARGE_CARAVAN_SPAWN_COOLDOWN;
    public static final Configurable<Integer> LARGE_CARAVAN_DESPAWN_DELAY;

    public static final Configurable<Integer> SPAWN_DISTANCE;
    public static final Configurable<Integer> SPAWN_DISTANCE_VARIANCE;
    public static final Configurable<Integer> MAX_BLOCK_LIGHT;
    public static final Configurable<Integer> VILLAGE_SAFE_ZONE;

    public static final Configurable<Boolean> ALLOW_FOLLOWER_TELEPORT;
    public static final Configurable<Boolean> ALLOW_LEASHED_TELEPORT;

    /**
     * Holds whatever buildCommon returns, and ConfigBuilder.saveAll calls save on each member; it
     * is assigned last, after every define call has run.
     */
    public static final Set<Configurable<?>> VALUES;

    /**
     * Initializes the configuration system.
     *
     * <p>Calling this method loads the class, whose static initializer
     * defines all configurable values through Fragmentum's config
     * builder.</p>
     */
    public static void init() {}

    static {
        // Every define call below goes through this single builder, so buildCommon at the end can
        // collect them all.
        final var config = dev.midelix.fragmentum.api.config.ConfigBuilder.Companion.create("midelix/pillager_caravans-common.toml");
        config.comment(new String[]{
                "=========[ Pillager Caravans Common Config ]========",
                " Please prefer editing the config through the in-game ",
                " configuration screen (available via the mods list),",
                " as it includes many hints and quality-of-life improvements.",
                "===================================================="});
        ENABLE_PILLAGER_CARAVANS = config.defineBool("enablePillagerCaravans", true);
        ENABLE_ENCOUNTER_TOAST = config.defineBool("enableEncounterToast", true);
        TOAST_LIGHT_MODE = config.defineBool("toastLightMode", false);
        // Default is 72000 / 3 = 24000; the lower bound of 0 is allowed.
        WORLD_AGE_REQUIRED = config.defineInt("worldAgeRequired", 72000 / 3, 0, Integer.MAX_VALUE);
        // Default is 72000 / 60 = 1200, with a floor of 0.
        SPAWN_ATTEMPT_COOLDOWN = config.defineInt("spawnAttemptCooldown", 72000 / 60, 0, Integer.MAX_VALUE);
        // Default 1.0 and bounded between 0.1 and 10; the screen shows it as a percent, so 1.0
        // reads as 100.
        SPAWN_COOLDOWN_MULTIPLIER = config.defineDouble("spawnCooldownMultiplier", 1D, 0.1D, 10D);
        // The three weight defaults are 9, 3 and 1, each held within 0 to 100.
        SMALL_CARAVAN_SPAWN_WEIGHT = config.defineInt("smallCaravanSpawnWeight", 9, 0, 100);
        // Cooldown defaults scale from one unit: 72000 / 3 * 2 = 48000 for small, * 4 = 96000 for
        // medium, * 6 = 144000 for large, and all three share the floor 72000 / 6 = 12000.
        SMALL_CARAVAN_SPAWN_COOLDOWN = config.defineInt("smallCaravanSpawnCooldown", 72000 / 3 * 2, 72000 / 6, Integer.MAX_VALUE);
        // Despawn delays default to 12000, 24000 (medium) and 36000 (large), all with a floor of
        // 12000, so the small default already sits on its minimum.
        SMALL_CARAVAN_DESPAWN_DELAY = config.defineInt("smallCaravanDespawnDelay", 72000 / 6, 72000 / 6, Integer.MAX_VALUE);
        MEDIUM_CARAVAN_SPAWN_WEIGHT = config.defineInt("mediumCaravanSpawnWeight", 3, 0, 100);
        MEDIUM_CARAVAN_SPAWN_COOLDOWN = config.defineInt("mediumCaravanSpawnCooldown", 72000 / 3 * 4, 72000 / 6, Integer.MAX_VALUE);
        MEDIUM_CARAVAN_DESPAWN_DELAY = config.defineInt("mediumCaravanDespawnDelay", 72000 / 3, 72000 / 6, Integer.MAX_VALUE);
        LARGE_CARAVAN_SPAWN_WEIGHT = config.defineInt("largeCaravanSpawnWeight", 1, 0, 100);
        LARGE_CARAVAN_SPAWN_COOLDOWN = config.defineInt("largeCaravanSpawnCooldown", 72000 / 3 * 6, 72000 / 6, Integer.MAX_VALUE);
        LARGE_CARAVAN_DESPAWN_DELAY = config.defineInt("largeCaravanDespawnDelay", 72000 / 2, 72000 / 6, Integer.MAX_VALUE);
        // Distance and variance both default to 32, must be at least 0 and have no upper bound
        // below Integer.MAX_VALUE.
        SPAWN_DISTANCE = config.defineInt("spawnDistance", 32, 0, Integer.MAX_VALUE);
        SPAWN_DISTANCE_VARIANCE = config.defineInt("spawnDistanceVariance", 32, 0, Integer.MAX_VALUE);
        // Bounded to 0 through 15, with a default of 4.
        MAX_BLOCK_LIGHT = config.defineInt("maxBlockLight", 4, 0, 15);
        // Default 3, bounded to 0 through 64.
        VILLAGE_SAFE_ZONE = config.defineInt("villageSafeZone", 3, 0, 64);
        ALLOW_FOLLOWER_TELEPORT = config.defineBool("allowFollowerTeleport", true);
        ALLOW_LEASHED_TELEPORT = config.defineBool("allowLeashedTeleport", true);
        // Must stay last: it builds the set under the id "caravans" from every entry defined
        // above.
        VALUES = config.buildCommon("caravans");
    }
}
