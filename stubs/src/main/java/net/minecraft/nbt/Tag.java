// Stand-in for Minecraft 1.20.1's Tag: only compounds are tags here, holding plain Java values.
package net.minecraft.nbt;

public interface Tag {
}
