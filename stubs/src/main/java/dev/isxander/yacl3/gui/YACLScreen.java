// Working replacement for YACL 3's config screen: leaving it without Save changes nothing.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import java.util.stream.Stream;

import net.minecraft.client.gui.screens.Screen;

public final class YACLScreen extends Screen {

    public final YetAnotherConfigLib config;

    public YACLScreen(YetAnotherConfigLib config) {
        super(config.title());
        this.config = config;
    }

    // Finds an option as a player does, by name.
    @SuppressWarnings("unchecked")
    public <T> Option<T> option(String name) {
        return (Option<T>) options().filter(it -> it.name().getString().equals(name)).findFirst().orElseThrow();
    }

    // The Save button.
    public void save() {
        options().forEach(Option::applyValue);
        config.save().run();
    }

    private Stream<Option<?>> options() {
        return config.categories().stream().flatMap(category -> Stream.concat(category.options().stream(),
                category.groups().stream().flatMap(group -> group.options().stream())));
    }
}
