// Stand-in for Mojang's DataFixerUpper Codec: turns values into plain Java data and back.
package com.mojang.serialization;

import com.mojang.datafixers.util.Either;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {

    Codec<Integer> INT = of(DataResult::success, input -> input instanceof Number n ? DataResult.success(n.intValue()) : DataResult.error("Not a number: " + input));
    Codec<String> STRING = of(DataResult::success, input -> input instanceof String s ? DataResult.success(s) : DataResult.error("Not a string: " + input));

    DataResult<Object> write(A value);

    DataResult<A> read(Object input);

    static <A> Codec<A> of(Function<A, DataResult<Object>> writer, Function<Object, DataResult<A>> reader) {
        return new Codec<>() {
            @Override
            public DataResult<Object> write(A value) {
                return writer.apply(value);
            }

            @Override
            public DataResult<A> read(Object input) {
                return reader.apply(input);
            }
        };
    }

    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
        return write(input).map(ops::fromJava);
    }

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        return read(ops.toJava(input));
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(value -> write(from.apply(value)), input -> read(input).map(to));
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this, null);
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return new MapCodec<>(name, xmap(Optional::of, Optional::get), Optional.empty());
    }

    default MapCodec<A> optionalFieldOf(String name, A missing) {
        return new MapCodec<>(name, this, missing);
    }

    /**
     * The first element that fails fails the whole list.
     */
    default Codec<List<A>> listOf() {
        return of(values -> {
            final var written = new ArrayList<>();
            for (final var value : values) {
                final var result = write(value);
                if (result.result().isEmpty()) return result;
                written.add(result.result().get());
            }
            return DataResult.success(written);
        }, input -> {
            if (!(input instanceof List<?> elements)) return DataResult.error("Not a list: " + input);
            final var read = new ArrayList<A>();
            for (final var element : elements) {
                final var result = read(element);
                if (result.result().isEmpty()) return DataResult.error(result.message());
                read.add(result.result().get());
            }
            return DataResult.success(read);
        });
    }

    /**
     * Writes the value's fields beside a "type" field holding its key in this codec; the key picks
     * the codec that reads the rest.
     */
    @SuppressWarnings("unchecked")
    default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends Codec<? extends E>> codec) {
        return of(value -> write(type.apply(value)).flatMap(key -> ((Codec<E>) codec.apply(type.apply(value))).write(value).map(fields -> {
            final var map = new LinkedHashMap<>((Map<String, Object>) fields);
            map.put("type", key);
            return map;
        })), input -> read(input instanceof Map<?, ?> map ? map.get("type") : null).flatMap(key -> ((Codec<E>) codec.apply(key)).read(input)));
    }

    /**
     * Reads with the first codec, and with the second only when the first fails.
     */
    static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
        return of(value -> value.map(first::write, second::write), input -> {
            final var left = first.read(input).map(Either::<F, S>left);
            return left.result().isPresent() ? left : second.read(input).map(Either::<F, S>right);
        });
    }
}
