// Stand-in for the game's client with its integrated server: starts the mod as Forge does, ticks an overworld with one player and prints what happens.
package stubs;

import dev.midelix.caravans.common.ILivingExtension;
import dev.midelix.caravans.common.data.CaravanLeaderData;
import dev.midelix.caravans.content.IHorseExtension;
import dev.midelix.caravans.forge.ForgePillagerCaravans;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.phys.AABB;

public final class Start {

    private static final AABB EVERYWHERE = new AABB(-3e7, -64, -3e7, 3e7, 320, 3e7);

    public static void main(String[] args) {
        final var ticks = Integer.parseInt(args[0]);
        new ForgePillagerCaravans();
        // The overworld's vanilla spawners are not part of this stand-in.
        final var level = new ServerLevel(0L, List.of());
        final var player = new ServerPlayer(level);
        player.m_6034_(0.5, 64, 0.5);
        level.m_7967_(player);
        System.out.printf("Ticking the overworld %d times, a player at %s%n", ticks, player.m_20183_());
        final var caravan = new HashSet<LivingEntity>();
        final Set<Toast> toasts = new HashSet<>();
        for (var tick = 1; tick <= ticks; tick++) {
            level.m_8793_(() -> true);
            final var members = new ArrayList<LivingEntity>();
            for (final var entity : level.m_45976_(LivingEntity.class, EVERYWHERE))
                if (ILivingExtension.isCaravanMember(entity) && caravan.add(entity)) members.add(entity);
            for (final var entity : members) {
                if (ILivingExtension.getCaravanData(entity) instanceof CaravanLeaderData leader)
                    System.out.printf("Tick %d: caravan %s spawns at %s, %.0f blocks from the player%n", tick, leader.getCaravanType(), entity.m_20183_(), entity.m_20270_(player));
                describe(entity);
            }
            final var graphics = new GuiGraphics();
            final var shown = Minecraft.m_91087_().m_91300_().visible.keySet();
            final var fresh = shown.stream().filter(toasts::add).toList();
            Minecraft.m_91087_().m_91300_().render(graphics, tick * 50L);
            if (!fresh.isEmpty()) System.out.printf("Tick %d: toast shown, drawing:%n  %s%n", tick, String.join("\n  ", graphics.drawn));
            for (final var entity : List.copyOf(caravan)) {
                if (!entity.m_213877_()) continue;
                System.out.printf("Tick %d: %s despawns%n", tick, entity);
                caravan.remove(entity);
            }
        }
    }

    private static void describe(LivingEntity entity) {
        final var data = ILivingExtension.getCaravanData(entity);
        System.out.printf("  %s: %s, despawns in %d ticks%n", entity, data.getClass().getSimpleName(), data.getDespawnDelay());
        if (entity instanceof Mob mob && mob.m_21524_() != null) System.out.printf("    on a lead held by %s%n", mob.m_21524_());
        if (!(entity instanceof AbstractHorse horse)) return;
        final var inventory = IHorseExtension.getInventory(horse);
        final var cargo = new ArrayList<String>();
        for (int i = 2; i < inventory.m_6643_(); i++)
            if (!inventory.m_8020_(i).m_41619_()) cargo.add(inventory.m_8020_(i).toString());
        System.out.printf("    armor: %s, cargo: %s%n", inventory.m_8020_(1), cargo);
    }
}
