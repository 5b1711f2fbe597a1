// Stand-in for Fragmentum's Configurable: one value of a TOML config file.
package dev.midelix.fragmentum.api.config;

import com.electronwill.nightconfig.core.file.*;

import lombok.*;

@AllArgsConstructor
public final class Configurable<T> {

    private final CommentedFileConfig file;
    @Getter
    private final String name;
    private final T defaultValue;
    private T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }

    public T getDefault() {
        return defaultValue;
    }

    public void save() {
        // Reloads first, so that edits made to the file since stay there.
        file.load();
        file.set(name, value);
        file.save();
    }
}
