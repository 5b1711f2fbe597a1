// Stand-in for Minecraft 1.20.1's Block: solid or not.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block {

    public final boolean solid;
    private final BlockState defaultState = new BlockState(this);

    public Block(boolean solid) {
        this.solid = solid;
    }

    public BlockState m_49966_() { return defaultState; }
}
