// Stand-in for YACL 3's dropdown of names.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.*;

import java.util.*;

@lombok.Value(staticConstructor = "create")
public class DropdownStringControllerBuilder {

    Option<String> option;

    public DropdownStringControllerBuilder values(List<String> values) {
        return this;
    }
}
