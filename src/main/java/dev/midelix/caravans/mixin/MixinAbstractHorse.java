/*
 * Mixes IHorseExtension into AbstractHorse at load time; each added method delegates to a shadowed
 * member of the horse class.
 */
package dev.midelix.caravans.mixin;

import dev.midelix.caravans.content.IHorseExtension;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(AbstractHorse.class)
public abstract class MixinAbstractHorse implements IHorseExtension {

    @Shadow protected abstract void m_30625_();
    @Shadow protected SimpleContainer f_30520_;

    @Shadow public abstract boolean m_6010_(ItemStack stack);

    @Override
    public void caravans$createInventory() {
        this.m_30625_();
    }

    @Override
    public SimpleContainer caravans$getInventory() {
        // Returns the horse's own container object, so writes through it change the horse.
        return this.f_30520_;
    }

    @Override
    public void caravans$equipArmor(ItemStack stack) {
        // Items the shadowed check rejects are ignored, leaving the container unchanged.
        if (!this.m_6010_(stack)) return;
        // Slot 1 of the horse inventory holds the armor
        this.f_30520_.m_6836_(1, stack);
    }

}
