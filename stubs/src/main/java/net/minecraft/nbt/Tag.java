// Stand-in for Minecraft 1.20.1's Tag: here only compounds are tags, holding plain Java values.
package net.minecraft.nbt;

public interface Tag {
}
