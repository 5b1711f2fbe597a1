// Stand-in for Fragmentum's Easing: the curve names the mod reads.
package dev.midelix.fragmentum.api.common.easing;

public enum Easing {
    LINEAR, EASE_IN, EASE_OUT, EASE_IN_OUT
}
