// Stand-in for Minecraft 1.20.1's Blocks: air, stone, grass and oak leaves.
package net.minecraft.world.level.block;

public final class Blocks {

    public static final Block f_50016_ = new Block(false);
    public static final Block f_50069_ = new Block(true);
    public static final Block f_50440_ = new Block(true);
    public static final Block f_50050_ = new LeavesBlock();
}
