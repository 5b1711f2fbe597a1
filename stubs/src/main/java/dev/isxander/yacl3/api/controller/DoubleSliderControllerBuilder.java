// Stand-in for YACL 3's decimal slider.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.*;

@lombok.AllArgsConstructor(staticName = "create")
public class DoubleSliderControllerBuilder extends SliderControllerBuilder<Double> {

    private final Option<Double> option;
}
