// Stand-in for Minecraft 1.20.1's Block: solid or not, and the light it gives.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {

    public final boolean solid;
    public final int lightEmission;
    private final BlockState defaultState = new BlockState(this);

    public Block(boolean solid, int lightEmission) {
        this.solid = solid;
        this.lightEmission = lightEmission;
    }

    public BlockState m_49966_() {
        return defaultState;
    }
}
