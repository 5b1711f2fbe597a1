// Stand-in for Minecraft 1.20.1's MethodsReturnNonnullByDefault package annotation.
package net.minecraft;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.PACKAGE)
public @interface MethodsReturnNonnullByDefault {
}
