// Stand-in for Minecraft 1.20.1's resource loading: JSON in the classpath folder that holds the mod's resources, as plain Java values.
package net.minecraft.server.packs.resources;

import com.google.gson.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.resources.*;

public final class ResourceManager {

    public static Map<ResourceLocation, Object> listJson(String root, String folder) {
        final var found = new LinkedHashMap<ResourceLocation, Object>();
        try {
            final var base = Path.of(ResourceManager.class.getResource("/" + root).toURI());
            try (final var files = Files.walk(base)) {
                for (final var file : files.sorted().filter(it -> it.toString().endsWith(".json")).toList()) {
                    final var path = base.relativize(file).toString();
                    final var namespace = path.substring(0, path.indexOf('/'));
                    if (path.startsWith(namespace + "/" + folder + "/"))
                        found.put(new ResourceLocation(namespace, path.substring(namespace.length() + folder.length() + 2, path.length() - 5)), new Gson().fromJson(Files.readString(file), Object.class));
                }
            }
        } catch (Exception e) {
            // Any read or parse failure stops all loading here, where Minecraft logs and skips a
            // bad file.
            throw new IllegalStateException("Can't read " + root, e);
        }
        return found;
    }
}
