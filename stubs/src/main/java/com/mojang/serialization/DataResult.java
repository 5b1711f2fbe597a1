// Stand-in for Mojang's DataFixerUpper DataResult: a value, or the message of why there is none.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;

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
}
