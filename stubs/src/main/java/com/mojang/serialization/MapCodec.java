// Stand-in for Mojang's DataFixerUpper MapCodec: one named field of a record codec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

import org.jetbrains.annotations.Nullable;

/**
 * missing is what a missing field reads as; null makes the field required.
 */
public record MapCodec<A>(String name, Codec<A> codec, @Nullable A missing) {

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }
}
