/*
 * Picks a random caravan variation from a pool defined in data. The pool implements IWeighted with
 * a weight read from data. Each entry instead takes its weight from the spawnWeight of the
 * variation it holds, so pickRandom draws entries by variation weight.
 */
package dev.midelix.caravans.common;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;

import org.jetbrains.annotations.Nullable;

public record CaravanPool(
        int weight,
        List<Entry> variations
) implements IWeighted {

    /**
     * A null result from IWeighted.pickRandom is passed on as null, so callers must check for it.
     */
    public @Nullable Holder<CaravanVariation> getRandomVariation(RandomSource random) {
        final var entry = IWeighted.pickRandom(variations, random);
        return entry == null ? null : entry.variation();
    }

    public static final Codec<CaravanPool> CODEC = RecordCodecBuilder.create(codec -> codec.group(
            Codec.INT.fieldOf("weight").forGetter(CaravanPool::weight),
            Entry.CODEC.listOf().fieldOf("variations").forGetter(CaravanPool::variations)
    ).apply(codec, CaravanPool::new));

    private record Entry(
            Holder<CaravanVariation> variation
    ) implements IWeighted {

        /**
         * Assigned in the static block below, which comes after OBJECT_CODEC and BARE_CODEC so
         * that both are initialised before Codec.either uses them.
         */
        public static final Codec<Entry> CODEC;

        @Override
        public int weight() {
            // Read through the holder on every call, because the entry's data stores no weight of
            // its own.
            return variation.m_203334_().spawnWeight();
        }

        private static Entry unwrap(Either<Entry, Entry> either) {
            return either.map(Function.identity(), Function.identity());
        }

        private static final Codec<Entry> OBJECT_CODEC = RecordCodecBuilder.create(codec -> codec.group(
                CaravanVariation.CODEC.fieldOf("variation").forGetter(Entry::variation)
        ).apply(codec, Entry::new));

        private static final Codec<Entry> BARE_CODEC = CaravanVariation.CODEC.xmap(Entry::new, Entry::variation);

        // Reads either the object form with a "variation" field or the bare variation; always writes the object form
        static {
            CODEC = Codec.either(OBJECT_CODEC, BARE_CODEC).xmap(Entry::unwrap, Either::left);
        }
    }
}
