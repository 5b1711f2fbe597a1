package dev.midelix.caravans.common;

import dev.midelix.caravans.common.data.CaravanData;

import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Caravan data stored on a living entity. The static helpers cast the entity to this interface,
 * which MixinLivingEntity adds to every LivingEntity.
 */
public interface ILivingExtension {

    @Nullable CaravanData caravans$getCaravanData();
    void caravans$setCaravanData(@Nullable CaravanData data);

    static @Nullable CaravanData getCaravanData(LivingEntity entity) {
        return ((ILivingExtension) entity).caravans$getCaravanData();
    }

    static void setCaravanData(LivingEntity entity, @Nullable CaravanData data) {
        ((ILivingExtension) entity).caravans$setCaravanData(data);
    }

    /**
     * An entity is in a caravan exactly when it holds caravan data.
     */
    static boolean isCaravanMember(LivingEntity entity) {
        return getCaravanData(entity) != null;
    }
}
