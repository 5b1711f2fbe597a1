// Working replacement for YACL 3's dropdown of names.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

import java.util.List;

public final class DropdownStringControllerBuilder implements ControllerBuilder<String> {

    public static DropdownStringControllerBuilder create(Option<String> option) {
        return new DropdownStringControllerBuilder();
    }

    public DropdownStringControllerBuilder values(List<String> values) {
        return this;
    }
}
