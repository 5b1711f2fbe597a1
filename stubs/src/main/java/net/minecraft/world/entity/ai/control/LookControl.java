// Stand-in for Minecraft 1.20.1's LookControl: where the mob wants to look.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {

    public double wantedX;
    public double wantedY;
    public double wantedZ;
    public boolean hasWanted;

    public void m_24960_(Entity target, float yMaxRotSpeed, float xMaxRotAngle) {
        wantedX = target.m_20185_();
        wantedY = target.m_20188_();
        wantedZ = target.m_20189_();
        hasWanted = true;
    }
}
