// Stand-in for Minecraft 1.20.1's Item, shown by its id's path.
package net.minecraft.world.item;

public record Item(String name) {

    @Override
    public String toString() {
        return name;
    }
}
