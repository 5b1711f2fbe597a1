// Stand-in for YACL 3's integer slider.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.*;

@lombok.AllArgsConstructor(staticName = "create")
public class IntegerSliderControllerBuilder extends SliderControllerBuilder<Integer> {

    private final Option<Integer> option;
}
