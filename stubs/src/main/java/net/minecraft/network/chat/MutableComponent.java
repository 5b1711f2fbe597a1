// Stand-in for Minecraft 1.20.1's MutableComponent.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

import org.jetbrains.annotations.Nullable;

public class MutableComponent implements Component {

    private final @Nullable String text;
    private final @Nullable String key;
    private final Object[] args;
    public @Nullable ChatFormatting style;

    MutableComponent(@Nullable String text, @Nullable String key, Object... args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        style = format;
        return this;
    }

    @Override
    public MutableComponent m_6881_() {
        return new MutableComponent(text, key, args).m_130940_(style);
    }

    @Override
    public String getString() {
        if (text != null) return text;
        final var shown = Arrays.stream(args).map(it -> it instanceof Component c ? c.getString() : it).toArray();
        return Language.get(key).formatted(shown);
    }

    @Override
    public String toString() {
        return getString();
    }
}
