/*
 * Checks the caravan config with every test sharing one TOML file, written before anything loads
 * and deleted at the end. Values in the file must read back as written or be clamped. Edits on the
 * screen opened from the mod list must stay pending until Save, then reach both CommonConfig and
 * the file. The tick and percent formatters are checked for the text they produce.
 */
package dev.midelix.caravans.config;

import static org.junit.jupiter.api.Assertions.*;

import dev.isxander.yacl3.api.*;
import dev.midelix.caravans.forge.client.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraftforge.client.ConfigScreenHandler.*;
import net.minecraftforge.fml.*;

import org.junit.jupiter.api.*;

class ConfigTest {

    static final Path FILE = Path.of("config/midelix/pillager_caravans-common.toml");

    // Before CommonConfig loads, once per JVM.
    @BeforeAll
    static void editFile() throws Exception {
        Files.createDirectories(FILE.getParent());
        // 48 is read as written, while 99 lies past maxBlockLight's maximum and is clamped to 15
        // by ConfigBuilder's defineInt, which is what the first test expects.
        Files.writeString(FILE, "villageSafeZone = 48\nmaxBlockLight = 99\n");
    }

    @AfterAll
    static void deleteFile() throws Exception {
        Files.delete(FILE);
    }

    @Test
    void readsBoundsAndSavesTheFile() throws Exception {
        assertEquals(48, CommonConfig.VILLAGE_SAFE_ZONE.get());
        assertEquals(15, CommonConfig.MAX_BLOCK_LIGHT.get());
        CommonConfig.VILLAGE_SAFE_ZONE.set(10);
        CommonConfig.VILLAGE_SAFE_ZONE.save();
        final var saved = Files.readString(FILE);
        assertTrue(saved.contains("villageSafeZone = 10"));
        // The clamped 15 was written to the file when the config was built at load. It survives
        // here because save reloads the file and sets only its own key.
        assertTrue(saved.contains("maxBlockLight = 15"));
    }

    @Test
    void appliesEditsOnlyOnSave() throws Exception {
        // Must come before openFromModList, whose orElseThrow fails if no config screen factory
        // has been registered.
        ForgePillagerCaravansClient.init();
        final var screen = openFromModList();
        assertEquals(List.of("General", "Spawn Rates", "Spawn Rules", "Behavior"),
                screen.config.categories().stream().map(it -> it.name().getString()).toList());
        assertEquals(List.of("Small Caravans", "Medium Caravans", "Large Caravans"),
                screen.config.categories().get(1).groups().stream().map(it -> it.name().getString()).toList());

        final var file = Files.readString(FILE);
        final var distance = screen.<Integer>option("Spawn Distance");
        distance.requestSet(64);
        assertEquals("64 blocks", distance.formatted().getString());
        assertEquals(32, CommonConfig.SPAWN_DISTANCE.get());
        assertEquals(file, Files.readString(FILE));
        // A new screen reads through the binding again, so it shows 32, because a pending edit
        // lives only in the screen that made it.
        assertEquals("32 blocks", openFromModList().option("Spawn Distance").formatted().getString());

        screen.save();
        assertEquals(64, CommonConfig.SPAWN_DISTANCE.get());
        assertTrue(Files.readString(FILE).contains("spawnDistance = 64"));
    }

    @Test
    void formatsValues() {
        final var ticks = ConfigBuilder.ValueFormat.TICKS.formatter;
        // A Minecraft day is 24000 ticks, so 36000 gives 1.5 days and 48000 gives 2, with no
        // trailing .0.
        assertEquals("36000 ticks (1.5 days)", ticks.format(36000D).getString());
        assertEquals("48000 ticks (2 days)", ticks.format(48000D).getString());
        assertEquals("100%", ConfigBuilder.ValueFormat.PERCENT.formatter.format(1D).getString());
    }

    private static YACLScreen openFromModList() {
        return (YACLScreen) ModLoadingContext.get().getCustomExtension(ConfigScreenFactory.class).orElseThrow()
                .screenFunction().apply(Minecraft.m_91087_(), null);
    }
}
