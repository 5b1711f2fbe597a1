// Stand-in for Minecraft 1.20.1's Component: literal or translated text.
package net.minecraft.network.chat;

public interface Component {

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    MutableComponent m_6881_();

    /**
     * The text as shown: a translation key is looked up in the lang file, its arguments filled in.
     */
    String getString();
}
