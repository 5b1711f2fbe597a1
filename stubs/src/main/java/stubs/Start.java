// Stand-in for the game's client and server: starts the mod as Forge does, ticks an overworld with one player, prints what happens.
package stubs;

import dev.midelix.caravans.common.*;
import dev.midelix.caravans.common.data.*;
import dev.midelix.caravans.content.*;
import dev.midelix.caravans.forge.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.horse.*;
import net.minecraft.world.phys.*;

public final class Start {

    public static void main(String[] args) {
        new ForgePillagerCaravans();
        // No custom spawners here, unlike the game's overworld, which gets phantom, patrol, cat,
        // siege and trader spawners.
        final var level = new ServerLevel(0L, List.of());
        final var player = new ServerPlayer(level);
        player.m_6034_(0.5, 64, 0.5);
        level.m_7967_(player);
        final var toasts = Minecraft.m_91087_().m_91300_();
        final var caravan = new HashSet<LivingEntity>();
        for (var tick = 1; tick <= Integer.parseInt(args[0]); tick++) {
            level.m_8793_(() -> true);
            for (final var entity : level.m_45976_(LivingEntity.class, new AABB(-1e7, -64, -1e7, 1e7, 320, 1e7))) {
                if (!ILivingExtension.isCaravanMember(entity) || !caravan.add(entity)) continue;
                final var data = ILivingExtension.getCaravanData(entity);
                if (data instanceof CaravanLeaderData leader)
                    System.out.printf("Tick %d: caravan %s spawns %.0f blocks from the player%n", tick, leader.getCaravanType(), entity.m_20270_(player));
                System.out.printf("  %s: %s, despawns in %d ticks%n", entity, data.getClass().getSimpleName(), data.getDespawnDelay());
                if (entity instanceof Mob mob && mob.m_21524_() != null) System.out.printf("    on a lead held by %s%n", mob.m_21524_());
                if (!(entity instanceof AbstractHorse horse)) continue;
                final var inventory = IHorseExtension.getInventory(horse);
                final var cargo = inventory.subList(2, inventory.size()).stream().filter(it -> !it.m_41619_()).toList();
                System.out.printf("    armor: %s, cargo: %s%n", inventory.m_8020_(1), cargo);
            }
            final var shown = toasts.visible.containsValue(null);
            final var graphics = new GuiGraphics();
            toasts.render(graphics, tick * 50L);
            if (shown) System.out.printf("Tick %d: toast shown, drawing:%n  %s%n", tick, String.join("\n  ", graphics.drawn));
            for (final var entity : List.copyOf(caravan))
                if (entity.m_213877_() && caravan.remove(entity)) System.out.printf("Tick %d: %s despawns%n", tick, entity);
        }
    }
}
