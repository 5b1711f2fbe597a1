/*
 * Declares caravan state carried by an entity: a list of player UUIDs, a nullable caravan type id
 * and a member flag. Static helpers reach that state from any LivingEntity.
 */
package dev.midelix.caravans.content;

import java.util.List;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

public interface ICaravanMember {

    List<UUID> caravans$playerTracker();
    void caravans$setCaravanType(@Nullable ResourceLocation type);
    @Nullable ResourceLocation caravans$getCaravanType();
    void caravans$setCaravanMember(boolean value);
    boolean caravans$isCaravanMember();

    /**
     * Each helper casts the entity without a check, so an entity whose class does not implement
     * this interface raises ClassCastException.
     */
    static List<UUID> playerTracker(LivingEntity entity) {
        return ((ICaravanMember) entity).caravans$playerTracker();
    }

    static void setCaravanType(LivingEntity entity, @Nullable ResourceLocation type) {
        ((ICaravanMember) entity).caravans$setCaravanType(type);
    }

    /**
     * May return null.
     */
    static @Nullable ResourceLocation getCaravanType(LivingEntity entity) {
        return ((ICaravanMember) entity).caravans$getCaravanType();
    }

    static void setCaravanMember(LivingEntity entity, boolean value) {
        ((ICaravanMember) entity).caravans$setCaravanMember(value);
    }

    static boolean isCaravanMember(LivingEntity entity) {
        return ((ICaravanMember) entity).caravans$isCaravanMember();
    }
}
