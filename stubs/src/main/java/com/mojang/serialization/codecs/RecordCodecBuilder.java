// Stand-in for Mojang's DataFixerUpper RecordCodecBuilder: codecs for records of up to three fields.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {

    public static <O> Codec<O> create(Function<Instance<O>, Fields<O>> builder) {
        final var fields = builder.apply(new Instance<>());
        return Codec.of(value -> {
            final var written = new LinkedHashMap<String, Object>();
            for (final var field : fields.fields()) {
                final var error = field.writeTo(value, written);
                if (error != null) return DataResult.error(error);
            }
            return DataResult.success(written);
        }, input -> {
            if (!(input instanceof Map<?, ?> map)) return DataResult.error("Not a map: " + input);
            final var values = new Object[fields.fields().size()];
            for (int i = 0; i < values.length; i++) {
                final var field = fields.fields().get(i).field();
                final var present = map.get(field.name());
                if (present == null && field.missing() == null) return DataResult.error("Missing field " + field.name());
                final var read = present == null ? DataResult.success(field.missing()) : field.codec().read(present);
                if (read.result().isEmpty()) return DataResult.error(read.message());
                values[i] = read.result().get();
            }
            return DataResult.success(fields.constructor().apply(values));
        });
    }

    /**
     * A value equal to what a missing field reads as is left out.
     */
    private String writeTo(O value, Map<String, Object> written) {
        final var fieldValue = getter.apply(value);
        if (Objects.equals(fieldValue, field.missing())) return null;
        final var result = field.codec().write(fieldValue);
        result.result().ifPresent(it -> written.put(field.name(), it));
        return result.result().isPresent() ? null : result.message();
    }

    public record Fields<O>(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
    }

    @SuppressWarnings("unchecked")
    public static final class Instance<O> {

        public <A> Fields1<O, A> group(RecordCodecBuilder<O, A> a) {
            return (instance, constructor) -> new Fields<>(List.of(a), values -> constructor.apply((A) values[0]));
        }

        public <A, B> Fields2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            return (instance, constructor) -> new Fields<>(List.of(a, b), values -> constructor.apply((A) values[0], (B) values[1]));
        }

        public <A, B, C> Fields3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return (instance, constructor) -> new Fields<>(List.of(a, b, c), values -> constructor.apply((A) values[0], (B) values[1], (C) values[2]));
        }
    }

    public interface Fields1<O, A> {
        Fields<O> apply(Instance<O> instance, Function<A, O> constructor);
    }

    public interface Fields2<O, A, B> {
        Fields<O> apply(Instance<O> instance, BiFunction<A, B, O> constructor);
    }

    public interface Fields3<O, A, B, C> {
        Fields<O> apply(Instance<O> instance, Function3<A, B, C, O> constructor);
    }
}
