// Stand-in for Minecraft 1.20.1's CombatTracker: whether the entity is in combat.
package net.minecraft.world.damagesource;

public class CombatTracker {

    public boolean f_19281_;
}
