// Working replacement for Fragmentum's Easing: a few curve names, all the mod reads of it.
package dev.midelix.fragmentum.api.common.easing;

public enum Easing {
    LINEAR, EASE_IN, EASE_OUT, EASE_IN_OUT
}
