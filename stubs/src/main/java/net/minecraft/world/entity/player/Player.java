// Stand-in for Minecraft 1.20.1's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {

    /**
     * The game's constructor also takes a position, rotation and game profile.
     */
    protected Player(Level level) {
        super(EntityType.f_20532_, level);
    }
}
