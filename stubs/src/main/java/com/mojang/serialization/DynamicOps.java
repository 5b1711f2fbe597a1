// Stand-in for Mojang's DataFixerUpper DynamicOps: turns a format's data into plain Java values (Number, String, List, Map) and back.
package com.mojang.serialization;

public interface DynamicOps<T> {

    T fromJava(Object value);

    Object toJava(T input);
}
