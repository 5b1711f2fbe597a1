// Stand-in for Minecraft 1.20.1's StringRepresentable: enums saved by name.
package net.minecraft.util;

import com.mojang.serialization.*;

import java.util.*;
import java.util.function.*;

public interface StringRepresentable {

    String m_7912_();

    static <E extends Enum<E> & StringRepresentable> Codec<E> m_216439_(Supplier<E[]> values) {
        return Codec.of(value -> Codec.STRING.write(value.m_7912_()), input -> Codec.STRING.read(input).flatMap(name ->
                new DataResult<>(Arrays.stream(values.get()).filter(it -> it.m_7912_().equals(name)).findFirst(), "Unknown name " + name)));
    }
}
