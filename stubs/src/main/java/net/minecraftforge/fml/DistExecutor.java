// Stand-in for Forge 1.20.1's DistExecutor; the stand-in game is a client.
package net.minecraftforge.fml;

import java.util.function.*;

import net.minecraftforge.api.distmarker.*;

public final class DistExecutor {

    public static void safeRunWhenOn(Dist dist, Supplier<SafeRunnable> toRun) {
        if (dist == Dist.CLIENT) toRun.get().run();
    }

    public interface SafeRunnable extends Runnable {}
}
