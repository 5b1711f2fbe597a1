// Stand-in for Minecraft 1.20.1's FieldsAreNonnullByDefault.
package net.minecraft;

import java.lang.annotation.*;

@Target(ElementType.PACKAGE)
public @interface FieldsAreNonnullByDefault {
}
