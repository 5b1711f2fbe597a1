// Stand-in for YACL 3's tick box.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.*;

@lombok.Value(staticConstructor = "create")
public class TickBoxControllerBuilder {

    Option<Boolean> option;
}
