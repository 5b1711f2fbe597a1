// Stand-in for Fragmentum's ConfigBuilder: TOML values, read and kept valid at load.
package dev.midelix.fragmentum.api.config;

import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import org.jetbrains.annotations.*;

public final class ConfigBuilder {

    private final CommentedFileConfig file;
    private final Set<Configurable<?>> values = new LinkedHashSet<>();
    private @Nullable String comment;

    private ConfigBuilder(String path) {
        final var location = Path.of("config", path);
        // night-config makes the file but not its folders.
        location.getParent().toFile().mkdirs();
        file = CommentedFileConfig.builder(location, TomlFormat.instance()).sync().preserveInsertionOrder().build();
        file.load();
    }

    public void comment(String[] lines) {
        comment = String.join("\n", lines);
    }

    public Configurable<Boolean> defineBool(String name, boolean def) {
        return define(name, def, raw -> raw instanceof Boolean it ? it : null);
    }

    public Configurable<Integer> defineInt(String name, int def, int min, int max) {
        // TOML reads whole numbers past the int range as Long.
        return define(name, def, raw -> raw instanceof Integer || raw instanceof Long
                ? (int) Math.max(min, Math.min(max, ((Number) raw).longValue())) : null);
    }

    public Configurable<Double> defineDouble(String name, double def, double min, double max) {
        return define(name, def, raw -> raw instanceof Number it ? Math.max(min, Math.min(max, it.doubleValue())) : null);
    }

    // Rewrites the file: a missing or mistyped value as its default.
    public Set<Configurable<?>> buildCommon(String modId) {
        file.save();
        return values;
    }

    // read gives null for a value of the wrong type.
    private <T> Configurable<T> define(String name, T def, Function<Object, T> read) {
        final var value = Objects.requireNonNullElse(read.apply(file.get(name)), def);
        file.set(name, value);
        if (comment != null) {
            file.setComment(name, comment);
            comment = null;
        }
        final var configurable = new Configurable<>(file, name, def, value);
        values.add(configurable);
        return configurable;
    }

    public static final class Companion {

        public static ConfigBuilder create(String path) {
            return new ConfigBuilder(path);
        }
    }
}
