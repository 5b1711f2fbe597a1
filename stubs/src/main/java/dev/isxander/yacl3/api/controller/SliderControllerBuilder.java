// Stand-in for YACL 3's sliders.
package dev.isxander.yacl3.api.controller;

@lombok.Setter
@lombok.experimental.Accessors(fluent = true)
public abstract class SliderControllerBuilder<T extends Number> implements ValueFormatter<T> {

    private T step;
    @lombok.experimental.Delegate
    private ValueFormatter<T> formatValue;

    /**
     * The bounds are ignored here, while YACL's slider enforces them.
     */
    public SliderControllerBuilder<T> range(T min, T max) {
        return this;
    }
}
