// Stand-in for Minecraft 1.20.1's PathNavigation: whether the mob is walking somewhere.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {

    private boolean moving;

    public boolean m_26519_(double x, double y, double z, double speed) {
        moving = true;
        return true;
    }

    public boolean m_26571_() {
        return !moving;
    }

    public void m_26573_() {
        moving = false;
    }
}
