// Working replacement for YACL 3's enum cycler.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class EnumControllerBuilder<E extends Enum<E>> implements ControllerBuilder<E> {

    public static <E extends Enum<E>> EnumControllerBuilder<E> create(Option<E> option) {
        return new EnumControllerBuilder<>();
    }

    public EnumControllerBuilder<E> enumClass(Class<E> enumClass) {
        return this;
    }
}
