package dev.midelix.caravans.client;

import static dev.midelix.caravans.TestLevels.player;
import static dev.midelix.caravans.TestLevels.spawn;
import static dev.midelix.caravans.TestLevels.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.midelix.caravans.PillagerCaravans;
import dev.midelix.caravans.TestLevels;
import dev.midelix.caravans.common.data.CaravanLeaderData;
import dev.midelix.caravans.config.CommonConfig;
import dev.midelix.caravans.forge.ForgePillagerCaravans;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CaravanEncounterToastTest {

    private static final Set<Toast> SHOWN = Minecraft.m_91087_().m_91300_().visible.keySet();

    @BeforeAll
    static void start() {
        new ForgePillagerCaravans();
    }

    @BeforeEach
    void noToasts() {
        SHOWN.clear();
        CommonConfig.ENABLE_ENCOUNTER_TOAST.set(true);
    }

    @Test
    void nearbyPlayerGetsOneToastNamingTheCaravan() {
        final var level = TestLevels.level();
        final var player = player(level, 20.5);
        final var data = CaravanLeaderData.create(PillagerCaravans.id("small"), 10000);
        spawn(level, EntityType.f_20513_, 0.5, data);
        tick(level, 200);
        assertEquals(1, SHOWN.size());
        assertEquals(Set.of(player.m_20148_()), data.getTrackedPlayers());
        final var graphics = new GuiGraphics();
        Minecraft.m_91087_().m_91300_().render(graphics, 0);
        assertTrue(graphics.drawn.stream().anyMatch(it -> it.contains("\"Small Pillager Caravan\"")), graphics.drawn.toString());
    }

    @Test
    void farPlayerOrDisabledToastGetsNone() {
        final var level = TestLevels.level();
        player(level, 40.5);
        spawn(level, EntityType.f_20513_, 0.5, CaravanLeaderData.create(PillagerCaravans.id("small"), 10000));
        CommonConfig.ENABLE_ENCOUNTER_TOAST.set(false);
        final var near = player(level, 10.5);
        tick(level, 80);
        CommonConfig.ENABLE_ENCOUNTER_TOAST.set(true);
        near.m_142687_(Entity.RemovalReason.DISCARDED);
        tick(level, 80);
        assertTrue(SHOWN.isEmpty());
    }

    @Test
    void lightModeDrawsTheLightPartForFiveSeconds() {
        final var toast = new CaravanEncounterToast(PillagerCaravans.id("small"));
        final var toasts = Minecraft.m_91087_().m_91300_();
        final var graphics = new GuiGraphics();
        CommonConfig.TOAST_LIGHT_MODE.set(true);
        assertEquals(Toast.Visibility.SHOW, toast.m_7172_(graphics, toasts, 4999));
        CommonConfig.TOAST_LIGHT_MODE.set(false);
        assertEquals(Toast.Visibility.HIDE, toast.m_7172_(graphics, toasts, 5000));
        assertTrue(graphics.drawn.get(0).contains("from (0, 0)"), graphics.drawn.get(0));
        assertTrue(graphics.drawn.get(3).contains("from (0, 32)"), graphics.drawn.get(3));
    }
}
