package dev.midelix.caravans;

import dev.midelix.caravans.common.*;
import dev.midelix.caravans.common.data.*;

import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

import org.jetbrains.annotations.*;

/**
 * Levels made as the game makes them, so the mod's mixins apply; entities stand in a row at z 0.5.
 */
public final class TestLevels {

    public static ServerLevel level() {
        return new ServerLevel(0L, List.of());
    }

    public static ServerPlayer player(ServerLevel level, double x) {
        return add(level, new ServerPlayer(level), x, null);
    }

    public static <T extends LivingEntity> T spawn(ServerLevel level, EntityType<T> type, double x, @Nullable CaravanData data) {
        return add(level, type.m_20615_(level), x, data);
    }

    private static <T extends LivingEntity> T add(ServerLevel level, T entity, double x, @Nullable CaravanData data) {
        entity.m_6034_(x, 64, 0.5);
        ILivingExtension.setCaravanData(entity, data);
        level.m_7967_(entity);
        return entity;
    }

    public static void tick(ServerLevel level, int times) {
        for (int i = 0; i < times; i++)
            level.m_8793_(() -> true);
    }
}
