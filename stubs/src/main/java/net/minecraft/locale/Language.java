// Stand-in for Minecraft 1.20.1's Language: the en_us lang files of every namespace on the classpath.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.packs.resources.ResourceManager;

public final class Language {

    private static final Map<String, Object> ENTRIES = new HashMap<>();

    /**
     * A key with no entry shows as itself, as the game does.
     */
    public static String get(String key) {
        if (ENTRIES.isEmpty())
            ResourceManager.listJson("assets", "lang").forEach((id, json) -> {
                if (id.m_135815_().equals("en_us")) ENTRIES.putAll((Map<String, Object>) json);
            });
        return (String) ENTRIES.getOrDefault(key, key);
    }
}
