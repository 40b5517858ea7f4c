// Stand-in for MidnightLib's config: keeps a class's @Entry fields in config/<modid>.json.
package eu.midnightdust.lib.config;

import com.google.gson.*;

import java.lang.annotation.*;
import java.lang.reflect.Field;
import java.nio.file.*;

public abstract class MidnightConfig {
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
    public @interface Entry { String category(); }

    public static void init(String modid, Class<?> config) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        Path path = Path.of("config", modid + ".json");
        try {
            JsonObject json = Files.exists(path) ? gson.fromJson(Files.readString(path), JsonObject.class) : new JsonObject();
            for (Field field : config.getFields()) {
                if (!field.isAnnotationPresent(Entry.class)) continue;
                String name = field.getName();
                if (json.has(name)) field.set(null, gson.fromJson(json.get(name), field.getGenericType()));
                json.add(name, gson.toJsonTree(field.get(null)));
            }
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(json));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
