// Stand-in for Forge 1.20.1's @Mod: a mod's entry class and its id.
package net.minecraftforge.fml.common;

public @interface Mod {

    String value();
}
