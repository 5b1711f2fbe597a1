// Stand-in for Minecraft 1.20.1's Component: literal or translated text.
package net.minecraft.network.chat;

public interface Component {

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(key, true, args);
    }

    MutableComponent m_6881_();

    String getString();
}
