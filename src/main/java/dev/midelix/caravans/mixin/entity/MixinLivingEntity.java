/*
 * Gives every living entity an optional caravan data slot, read and replaced through the extension
 * interface's getter and setter. The mixin runs the data's aiStep at the end of each AI step. It
 * also passes the slot to CaravanData's save and load alongside the entity's extra save data.
 */
package dev.midelix.caravans.mixin.entity;

import dev.midelix.caravans.common.ILivingExtension;
import dev.midelix.caravans.common.data.CaravanData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class MixinLivingEntity implements ILivingExtension {

    @Unique
    @Nullable
    private CaravanData caravans$caravanData = null;

    @Override
    public @Nullable CaravanData caravans$getCaravanData() {
        return caravans$caravanData;
    }

    @Override
    public void caravans$setCaravanData(@Nullable CaravanData data) {
        this.caravans$caravanData = data;
    }

    @Inject(method = "aiStep", at = @At("TAIL"))
    private void customAiStep(CallbackInfo info) {
        // Without data nothing runs, so entities that never receive data pay only this null check.
        if (caravans$caravanData == null) return;
        caravans$caravanData.aiStep((LivingEntity) (Object) this);
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void addCustomSaveData(CompoundTag compound, CallbackInfo info) {
        // Called even when the slot is null, so save is handed a possibly null value.
        CaravanData.save(caravans$caravanData, compound);
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void readCustomSaveData(CompoundTag compound, CallbackInfo info) {
        // Replaces whatever was held before with the result of load, which the field's type allows
        // to be null.
        caravans$caravanData = CaravanData.load(compound);
    }
}
