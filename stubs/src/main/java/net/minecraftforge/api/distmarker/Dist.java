// Stand-in for Forge 1.20.1's Dist: the sides a mod runs on.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
