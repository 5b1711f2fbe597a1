// Stand-in for Minecraft 1.20.1's Blocks: the few a flat world and the tests need.
package net.minecraft.world.level.block;

public final class Blocks {

    public static final Block f_50016_ = new Block(false, 0);
    public static final Block f_50069_ = new Block(true, 0);
    public static final Block f_50440_ = new Block(true, 0);
    public static final Block f_50050_ = new LeavesBlock();
    public static final Block f_50081_ = new Block(false, 14);
}
