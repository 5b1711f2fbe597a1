// Stand-in for Minecraft 1.20.1's resource and data pack loading: JSON files in the classpath's folders, read as plain Java values.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.resources.ResourceLocation;

public final class ResourceManager {

    /**
     * Reads root/namespace/folder/path.json from each classpath folder as namespace:path.
     */
    public static Map<ResourceLocation, Object> listJson(String root, String folder) {
        final var found = new TreeMap<ResourceLocation, Object>();
        try {
            for (final var url : Collections.list(ResourceManager.class.getClassLoader().getResources(root)))
                try (final var namespaces = Files.list(Path.of(url.toURI()))) {
                    for (final var namespace : namespaces.toList()) {
                        final var dir = namespace.resolve(folder);
                        if (!Files.isDirectory(dir)) continue;
                        try (final var files = Files.walk(dir)) {
                            for (final var file : files.filter(it -> it.toString().endsWith(".json")).toList()) {
                                final var path = dir.relativize(file).toString();
                                found.put(new ResourceLocation(namespace.getFileName().toString(), path.substring(0, path.length() - 5)),
                                        new Gson().fromJson(Files.readString(file), Object.class));
                            }
                        }
                    }
                }
        } catch (Exception e) {
            throw new IllegalStateException("Can't read " + root, e);
        }
        return found;
    }
}
