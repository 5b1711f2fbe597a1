// Stand-in for Minecraft 1.20.1's MutableComponent: literal text, or a key of the en_us lang files on the classpath.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.*;
import net.minecraft.server.packs.resources.*;

public record MutableComponent(String text, boolean translated, Object... args) implements Component {

    private static final Map<String, Object> LANGUAGE = new HashMap<>();

    public MutableComponent m_130940_(ChatFormatting format) { return this; }
    @Override public MutableComponent m_6881_() { return this; }

    @Override
    @SuppressWarnings("unchecked")
    public String getString() {
        if (!translated) return text;
        if (LANGUAGE.isEmpty())
            ResourceManager.listJson("assets", "lang").forEach((id, json) -> {
                if (id.m_135815_().equals("en_us")) LANGUAGE.putAll((Map<String, Object>) json);
            });
        // A key with no entry shows as itself, as in the game.
        final var format = (String) LANGUAGE.getOrDefault(text, text);
        return format.formatted(Arrays.stream(args).map(it -> it instanceof Component c ? c.getString() : it).toArray());
    }
}
