// Working replacement for YACL 3's number sliders, shown through formatValue.
package dev.isxander.yacl3.api.controller;

import net.minecraft.network.chat.Component;

public abstract class SliderControllerBuilder<T extends Number> implements ControllerBuilder<T> {

    private ValueFormatter<T> formatter;

    // Nothing drags a slider here, so range and step only chain.
    public SliderControllerBuilder<T> range(T min, T max) {
        return this;
    }

    public SliderControllerBuilder<T> step(T step) {
        return this;
    }

    public SliderControllerBuilder<T> formatValue(ValueFormatter<T> formatter) {
        this.formatter = formatter;
        return this;
    }

    @Override
    public Component format(T value) {
        return formatter.format(value);
    }
}
