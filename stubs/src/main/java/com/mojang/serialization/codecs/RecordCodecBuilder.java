// Stand-in for DataFixerUpper's RecordCodecBuilder: codecs for records of up to three fields.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import com.mojang.serialization.Codec.*;

import java.util.*;
import java.util.function.*;

import org.jetbrains.annotations.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private DataResult<Object> read(Map<?, ?> map) {
        final var present = map.get(field.name());
        return present != null ? field.codec().read(present).map(it -> it) : new DataResult<>(Optional.ofNullable(field.missing()), "Missing " + field.name());
    }

    // Null for a value equal to what a missing field reads as, which is left out.
    private @Nullable DataResult<Object> write(O value) {
        final var fieldValue = getter.apply(value);
        return Objects.equals(fieldValue, field.missing()) ? null : field.codec().write(fieldValue);
    }

    public interface Function3<T1, T2, T3, R> {
        R apply(T1 t1, T2 t2, T3 t3);
    }

    public static final class Instance<O> {

        public <A> Group<O, A, ?, ?> group(RecordCodecBuilder<O, A> a) {
            return new Group<>(List.of(a));
        }

        public <A, B> Group<O, A, B, ?> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            return new Group<>(List.of(a, b));
        }

        public <A, B, C> Group<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new Group<>(List.of(a, b, c));
        }
    }

    @SuppressWarnings("unchecked")
    public record Group<O, A, B, C>(List<RecordCodecBuilder<O, ?>> fields) {

        /**
         * The instance argument is ignored here; DataFixerUpper builds the record by applying it.
         */
        public Codec<O> apply(Instance<O> instance, Function<A, O> constructor) {
            return codec(values -> constructor.apply((A) values[0]));
        }

        public Codec<O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) {
            return codec(values -> constructor.apply((A) values[0], (B) values[1]));
        }

        public Codec<O> apply(Instance<O> instance, Function3<A, B, C, O> constructor) {
            return codec(values -> constructor.apply((A) values[0], (B) values[1], (C) values[2]));
        }

        /**
         * The first failing field fails the whole record with only that field's message, where
         * DataFixerUpper joins the messages of every failing field.
         */
        private Codec<O> codec(Function<Object[], O> constructor) {
            return Codec.of(value -> {
                final var written = new LinkedHashMap<String, Object>();
                for (final var field : fields) {
                    final var result = field.write(value);
                    if (result == null) continue;
                    if (result.result().isEmpty()) return result;
                    written.put(field.field().name(), result.result().get());
                }
                return DataResult.success(written);
            }, input -> input instanceof Map<?, ?> map
                    ? DataResult.all(fields.stream().map(it -> it.read(map))).map(values -> constructor.apply(values.toArray()))
                    : DataResult.error("Not a map: " + input));
        }
    }
}
