// Stand-in for YACL 3's text field.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.*;

@lombok.Value(staticConstructor = "create")
public class StringControllerBuilder {

    Option<String> option;
}
