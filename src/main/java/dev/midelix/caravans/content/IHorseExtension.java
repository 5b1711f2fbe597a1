/*
 * Exposes the horse inventory that MixinAbstractHorse adds, through static helpers that cast the
 * horse. The spawner calls createInventory after setting the chest, then getInventory, then
 * equipArmor.
 */
package dev.midelix.caravans.content;

import net.minecraft.world.*;
import net.minecraft.world.entity.animal.horse.*;
import net.minecraft.world.item.*;

// Inventory access added by MixinAbstractHorse; the static helpers cast the horse.
public interface IHorseExtension {

    void caravans$createInventory();
    SimpleContainer caravans$getInventory();
    void caravans$equipArmor(ItemStack stack);

    static void createInventory(AbstractHorse horse) {
        ((IHorseExtension) horse).caravans$createInventory();
    }

    /**
     * Gives the container built by the last createInventory call.
     */
    static SimpleContainer getInventory(AbstractHorse horse) {
        return ((IHorseExtension) horse).caravans$getInventory();
    }

    static void equipArmor(AbstractHorse horse, ItemStack stack) {
        ((IHorseExtension) horse).caravans$equipArmor(stack);
    }
}
