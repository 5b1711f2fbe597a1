// Stand-in for DataFixerUpper's DynamicOps: a format's data as plain Java values (Number, String, List, Map).
package com.mojang.serialization;

public interface DynamicOps<T> {

    T fromJava(Object value);

    Object toJava(T input);
}
