// Stand-in for YACL 3's config screen: edits wait for Save.
package dev.isxander.yacl3.api;

import java.util.stream.*;

import net.minecraft.client.gui.screens.*;

public class YACLScreen extends Screen {

    public final YetAnotherConfigLib config;

    /**
     * YACL's constructor also takes the parent screen; this stub keeps none.
     */
    public YACLScreen(YetAnotherConfigLib config) {
        super(config.title());
        this.config = config;
    }

    @SuppressWarnings("unchecked")
    public <T> Option<T> option(String name) {
        return (Option<T>) options().filter(it -> it.name.getString().equals(name)).findFirst().orElseThrow();
    }

    public void save() {
        options().forEach(Option::applyValue);
        config.save().run();
    }

    private Stream<Option<?>> options() {
        return config.categories().stream().flatMap(category -> Stream.concat(category.options().stream(),
                category.groups().stream().flatMap(group -> group.options().stream())));
    }
}
