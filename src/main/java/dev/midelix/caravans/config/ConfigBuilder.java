/*
 * Builds the mod's YACL configuration screen from the CommonConfig entries. createConfigScreen
 * assembles four categories of options, each made by Opts from a Configurable. The entry's name
 * yields its translation keys, and its default, get and set back the option's binding. Numeric
 * sliders render their values through a ValueFormat. Saving the screen runs saveAll, which calls
 * save on every entry in CommonConfig.VALUES. Reading any CommonConfig field here also runs that
 * class's static initializer, so the entries exist before the first option is bound. All titles,
 * descriptions and value labels come from translation keys under the "config.caravans." prefix.
 */
package dev.midelix.caravans.config;

import dev.isxander.yacl3.api.Binding;
import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.DoubleSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;
import dev.isxander.yacl3.api.controller.ValueFormatter;
import dev.midelix.fragmentum.api.config.Configurable;

import lombok.experimental.UtilityClass;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

/**
 * <p>{@link ConfigBuilder} is a complete UI builder for {@link CommonConfig}.</p>
 *
 * <p>It uses {@link dev.isxander.yacl3.api.YetAnotherConfigLib} to
 * automatically create a configuration screen. Each config entry is
 * represented by an {@link dev.isxander.yacl3.api.Option}, and related
 * settings are grouped into {@link dev.isxander.yacl3.api.OptionGroup}s
 * within {@link dev.isxander.yacl3.api.ConfigCategory}s.</p>
 */
@UtilityClass
public class ConfigBuilder
{
    /**
     * Creates a configuration screen using YACL.
     *
     * @param parent The parent screen to return to.
     *
     * @return A new ready-to-display {@link Screen} instance.
     */
    public static Screen createConfigScreen(final Screen parent)
    {
        // Categories appear in the order added, and the save hook routes every change through
        // saveAll; the generated screen returns to parent when closed.
        return YetAnotherConfigLib.createBuilder()
                .title(Component.m_237113_("Pillager Caravans Options"))
                .category(buildGeneralCategory())
                .category(buildSpawnRatesCategory())
                .category(buildSpawnRulesCategory())
                .category(buildBehaviorCategory())
                .save(ConfigBuilder::saveAll)
                .build().generateScreen(parent);
    }

    private static ConfigCategory buildGeneralCategory()
    {
        // Each boolean entry becomes a tick box.
        return category("general")
                .option(Opts.bool(CommonConfig.ENABLE_PILLAGER_CARAVANS))
                .option(Opts.bool(CommonConfig.ENABLE_ENCOUNTER_TOAST))
                .option(Opts.bool(CommonConfig.TOAST_LIGHT_MODE))
                .build();
    }

    private static ConfigCategory buildSpawnRatesCategory()
    {
        return category("spawn_rates")
                .option(Opts.intSlider(CommonConfig.WORLD_AGE_REQUIRED, 0, 3072000, 72000 / 3, ValueFormat.TICKS))
                .option(Opts.intSlider(CommonConfig.SPAWN_ATTEMPT_COOLDOWN, 1200, 72000 / 3, 200, ValueFormat.TICKS))
                .option(Opts.doubleSlider(CommonConfig.SPAWN_COOLDOWN_MULTIPLIER, 0.1D, 10D, 0.1D, ValueFormat.PERCENT))
                .group(group("small_caravans")
                        .option(Opts.intSlider(CommonConfig.SMALL_CARAVAN_SPAWN_WEIGHT, 0, 100, 1, ValueFormat.RAW_INT))
                        .option(Opts.intSlider(CommonConfig.SMALL_CARAVAN_SPAWN_COOLDOWN, 72000 / 3, 3072000, 72000 / 3, ValueFormat.TICKS))
                        .option(Opts.intSlider(CommonConfig.SMALL_CARAVAN_DESPAWN_DELAY, 72000 / 6, 384000, 72000 / 6, ValueFormat.TICKS))
                        .build())
                .group(group("medium_caravans")
                        .option(Opts.intSlider(CommonConfig.MEDIUM_CARAVAN_SPAWN_WEIGHT, 0, 100, 1, ValueFormat.RAW_INT))
                        .option(Opts.intSlider(CommonConfig.MEDIUM_CARAVAN_SPAWN_COOLDOWN, 72000 / 3, 3072000, 72000 / 3, ValueFormat.TICKS))
                        .option(Opts.intSlider(CommonConfig.MEDIUM_CARAVAN_DESPAWN_DELAY, 72000 / 6, 384000, 72000 / 6, ValueFormat.TICKS))
                        .build())
                .group(group("large_caravans")
                        .option(Opts.intSlider(CommonConfig.LARGE_CARAVAN_SPAWN_WEIGHT, 0, 100, 1, ValueFormat.RAW_INT))
                        .option(Opts.intSlider(CommonConfig.LARGE_CARAVAN_SPAWN_COOLDOWN, 72000 / 3, 3072000, 72000 / 3, ValueFormat.TICKS))
                        .option(Opts.intSlider(CommonConfig.LARGE_CARAVAN_DESPAWN_DELAY, 72000 / 6, 384000, 72000 / 6, ValueFormat.TICKS))
                        .build())
                .build();
    }

    private static ConfigCategory buildSpawnRulesCategory()
    {
        return category("spawn_rules")
                .option(Opts.intSlider(CommonConfig.SPAWN_DISTANCE, 0, 256, 8, ValueFormat.BLOCKS))
                .option(Opts.intSlider(CommonConfig.SPAWN_DISTANCE_VARIANCE, 0, 256, 8, ValueFormat.BLOCKS))
                .option(Opts.intSlider(CommonConfig.MAX_BLOCK_LIGHT, 0, 15, 1, ValueFormat.RAW_INT))
                .option(Opts.intSlider(CommonConfig.VILLAGE_SAFE_ZONE, 0, 64, 1, ValueFormat.SECTIONS))
                .build();
    }

    private static ConfigCategory buildBehaviorCategory()
    {
        return category("behavior")
                .option(Opts.bool(CommonConfig.ALLOW_FOLLOWER_TELEPORT))
                .option(Opts.bool(CommonConfig.ALLOW_LEASHED_TELEPORT))
                .build();
    }

    /* ______ { Config save } ______ */

    private static void saveAll()
    {
        // Saves every entry, including ones this screen does not show.
        CommonConfig.VALUES.forEach(Configurable::save);
    }

    /* ______ { Config entry builders } ______ */

    @UtilityClass
    public static final class Opts
    {
        public static OptionDescription descriptionOf(final Component text)
        {
            // Option and group descriptions both pass through here, so they share one styling.
            return OptionDescription.of(text.m_6881_().m_130940_(ChatFormatting.GRAY));
        }

        static <T> Option.Builder<T> base(final Configurable<T> value)
        {
            // Keys are built from the entry's name, "option.<name>" for the title and
            // "option.<name>.desc" for the tooltip, and translate prefixes both with
            // "config.caravans.".
            return Option.<T>createBuilder()
                    .name(translate("option.%s".formatted(value.getName())))
                    .description(descriptionOf(translate("option.%s.desc".formatted(value.getName()))))
                    .binding(binding(value));
        }

        static Option<Boolean> bool(final Configurable<Boolean> value)
        {
            return base(value).controller(TickBoxControllerBuilder::create).build();
        }

        static Option<Double> doubleSlider(final Configurable<Double> value, final double min, final double max, final double step, final ValueFormat format)
        {
            // Values are already doubles, so the ValueFormat formatter is used directly.
            return base(value)
                    .controller(opt -> DoubleSliderControllerBuilder.create(opt)
                            .range(min, max)
                            .step(step)
                            .formatValue(format.formatter))
                    .build();
        }

        static Option<Integer> intSlider(final Configurable<Integer> value, final int min, final int max, final int step, final ValueFormat format)
        {
            // Each int is widened to double so the same ValueFormat formatters serve both slider
            // kinds; for example, 48000 under TICKS becomes 48000.0 before formatting.
            return base(value)
                    .controller(opt -> IntegerSliderControllerBuilder.create(opt)
                            .range(min, max)
                            .step(step)
                            .formatValue(intValue -> format.formatter.format(intValue.doubleValue())))
                    .build();
        }

        /* ______ { Binding builders } ______ */

        private static <T> Binding<T> binding(final Configurable<T> value)
        {
            // The Configurable's default becomes the binding's default, and the screen reads and
            // writes the live value through get and set.
            return Binding.generic(value.getDefault(), value::get, value::set);
        }

    }

    /* ______ { Config entry and option formatting } ______ */

    enum ValueFormat
    {
        /**
         * "%.0f" prints the value with no decimals, so 9.0 shows as "9".
         */
        RAW_INT(value -> Component.m_237113_("%.0f".formatted(value))),
        RAW_DOUBLE(value -> Component.m_237113_("%.1f".formatted(value))),
        /**
         * Passes two parameters: the whole tick count, and that count divided by 24000. The second
         * is printed with no decimals when the count divides evenly and with one decimal
         * otherwise. So 48000 gives "48000" and "2", while 36000 gives "36000" and "1.5".
         */
        TICKS(value -> ConfigBuilder.translate("format.ticks", "%.0f".formatted(value), (value % 24000D == 0D ? "%.0f" : "%.1f").formatted(value / 24000D))),
        /**
         * Scales by 100 before printing, so 0.1 gives "10" and 2.5 gives "250".
         */
        PERCENT(value -> ConfigBuilder.translate("format.percent", "%.0f".formatted(value * 100D))),
        /**
         * intValue drops any fractional part before the number is handed to the translation.
         */
        BLOCKS(value -> ConfigBuilder.translate("format.blocks", value.intValue())),
        SECTIONS(value -> ConfigBuilder.translate("format.sections", value.intValue()));

        /**
         * Typed on Double so that one formatter per constant covers both double and widened int
         * sliders.
         */
        final ValueFormatter<Double> formatter;

        ValueFormat(final ValueFormatter<Double> formatter) {this.formatter = formatter;}
    }

    /* ______ { Category and group builders } ______ */

    private static ConfigCategory.Builder category(final String key)
    {
        // The key "general" becomes "config.caravans.category.general" once translate adds the
        // prefix.
        return ConfigCategory.createBuilder()
                .name(translate("category.%s".formatted(key)));
    }

    private static OptionGroup.Builder group(final String key)
    {
        // A group gets both a title and a description key, such as
        // "config.caravans.group.small_caravans.desc", and the description is styled through
        // Opts.descriptionOf.
        return OptionGroup.createBuilder()
                .name(translate("group.%s".formatted(key)))
                .description(Opts.descriptionOf(translate("group.%s.desc".formatted(key))));
    }

    /* ______ { Translation key builders } ______ */

    static MutableComponent translate(final String key)
    {
        // The namespace "caravans" is fixed here, so every key the screen uses shares the
        // "config.caravans." prefix.
        return Component.m_237115_("config.%s.%s".formatted("caravans", key));
    }

    static MutableComponent translate(final String key, final Object... params)
    {
        // The params are passed on with the key; TICKS, PERCENT, BLOCKS and SECTIONS use this
        // overload to supply their formatted numbers.
        return Component.m_237110_("config.%s.%s".formatted("caravans", key), params);
    }
}
