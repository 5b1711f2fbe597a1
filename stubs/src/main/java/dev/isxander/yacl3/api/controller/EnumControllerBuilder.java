// Stand-in for YACL 3's enum cycler.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.*;

@lombok.Value(staticConstructor = "create")
public class EnumControllerBuilder<E extends Enum<E>> {

    Option<E> option;

    public EnumControllerBuilder<E> enumClass(Class<E> enumClass) {
        return this;
    }
}
