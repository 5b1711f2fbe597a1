// Stand-in for DataFixerUpper's Either: one of two values.
package com.mojang.datafixers.util;

import java.util.function.*;

/**
 * Both sides are public fields here, the unused one null; DataFixerUpper keeps them hidden inside
 * its Left and Right subclasses.
 */
public record Either<L, R>(L l, R r, boolean isLeft) {

    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(value, null, true);
    }

    public static <L, R> Either<L, R> right(R value) {
        return new Either<>(null, value, false);
    }

    public <T> T map(Function<? super L, ? extends T> left, Function<? super R, ? extends T> right) {
        return isLeft ? left.apply(l) : right.apply(r);
    }
}
