package dev.midelix.caravans;

import dev.midelix.caravans.common.ILivingExtension;
import dev.midelix.caravans.common.data.CaravanData;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Levels made as the game makes them, so the loader's Mixin part has applied the mod's mixins.
 */
public final class TestLevels {

    public static ServerLevel level() {
        return new ServerLevel(0L, List.of());
    }

    public static ServerPlayer player(ServerLevel level, double x) {
        final var player = new ServerPlayer(level);
        player.m_6034_(x, 64, 0.5);
        level.m_7967_(player);
        return player;
    }

    public static <T extends LivingEntity> T spawn(ServerLevel level, EntityType<T> type, double x, @Nullable CaravanData data) {
        final var entity = type.m_20615_(level);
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
