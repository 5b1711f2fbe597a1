package dev.midelix.caravans.common;

import dev.midelix.caravans.common.data.*;

import net.minecraft.world.entity.*;

import org.jetbrains.annotations.*;

// Caravan data on a living entity, added by MixinLivingEntity; the static helpers cast the entity.
public interface ILivingExtension {

    @Nullable CaravanData caravans$getCaravanData();
    void caravans$setCaravanData(@Nullable CaravanData data);

    static @Nullable CaravanData getCaravanData(LivingEntity entity) {
        return ((ILivingExtension) entity).caravans$getCaravanData();
    }

    static void setCaravanData(LivingEntity entity, @Nullable CaravanData data) {
        ((ILivingExtension) entity).caravans$setCaravanData(data);
    }

    // An entity is in a caravan exactly when it holds caravan data.
    static boolean isCaravanMember(LivingEntity entity) {
        return getCaravanData(entity) != null;
    }
}
