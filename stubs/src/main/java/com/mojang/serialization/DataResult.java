// Stand-in for DataFixerUpper's DataResult: a value, or the message of why there is none.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

/**
 * Success here means only that a result is present, even beside a message; in DataFixerUpper an
 * error that carries a partial result stays an error.
 */
public record DataResult<R>(Optional<R> result, String message) {

    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(Optional.of(value), "");
    }

    public static <R> DataResult<R> error(String message) {
        return new DataResult<>(Optional.empty(), message);
    }

    public <U> DataResult<U> map(Function<? super R, ? extends U> mapper) {
        return new DataResult<>(result.map(mapper), message);
    }

    public <U> DataResult<U> flatMap(Function<? super R, DataResult<U>> mapper) {
        return result.map(mapper).orElseGet(() -> error(message));
    }

    // The first failure fails them all.
    public static <R> DataResult<List<R>> all(Stream<DataResult<R>> results) {
        final var list = results.toList();
        return list.stream().filter(it -> it.result.isEmpty()).findFirst().<DataResult<List<R>>>map(it -> error(it.message))
                .orElseGet(() -> success(list.stream().map(it -> it.result.get()).toList()));
    }
}
