// Stand-in for DataFixerUpper's Codec: turns values into plain Java data and back.
package com.mojang.serialization;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.codecs.*;

import java.util.*;
import java.util.function.*;

import org.jetbrains.annotations.*;

public interface Codec<A> {

    Codec<Integer> INT = of(DataResult::success, input -> input instanceof Number n ? DataResult.success(n.intValue()) : DataResult.error("Not a number: " + input));
    Codec<String> STRING = of(DataResult::success, input -> input instanceof String s ? DataResult.success(s) : DataResult.error("Not a string: " + input));

    DataResult<Object> write(A value);

    DataResult<A> read(Object input);

    // One named field of a record codec; missing is what a missing field reads as, null when it is required.
    record MapCodec<A>(String name, Codec<A> codec, @Nullable A missing) {

        public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
            return new RecordCodecBuilder<>(this, getter);
        }
    }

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

    default Codec<List<A>> listOf() {
        return of(values -> DataResult.all(values.stream().map(this::write)).map(it -> it),
                input -> input instanceof List<?> list ? DataResult.all(list.stream().map(this::read)) : DataResult.error("Not a list: " + input));
    }

    // The value's fields sit beside a "type" field holding its key, which picks the codec.
    @SuppressWarnings("unchecked")
    default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends Codec<? extends E>> codec) {
        return of(value -> {
            final var key = type.apply(value);
            return write(key).flatMap(typeTag -> ((Codec<E>) codec.apply(key)).write(value).map(fields -> {
                // This stub assumes the chosen codec writes a map and throws ClassCastException
                // otherwise. DataFixerUpper's dispatch instead puts a non-map value under a
                // "value" key beside "type".
                final var map = new LinkedHashMap<>((Map<String, Object>) fields);
                map.put("type", typeTag);
                return map;
            }));
        }, input -> read(input instanceof Map<?, ?> map ? map.get("type") : null).flatMap(key -> ((Codec<E>) codec.apply(key)).read(input)));
    }

    static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
        return of(value -> value.map(first::write, second::write), input -> {
            final var left = first.read(input).map(Either::<F, S>left);
            return left.result().isPresent() ? left : second.read(input).map(Either::<F, S>right);
        });
    }
}
