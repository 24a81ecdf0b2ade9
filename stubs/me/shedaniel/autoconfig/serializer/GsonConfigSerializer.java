// Stand-in for Cloth Config's Gson serializer: reads config/<name>.json, writing defaults first.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private final Class<T> configClass;

    public GsonConfigSerializer(Class<T> configClass) {
        this.configClass = configClass;
    }

    public T deserialize() {
        Path path = Path.of("config", configClass.getAnnotation(Config.class).name() + ".json");
        try {
            if (Files.notExists(path)) {
                Files.createDirectories(path.getParent());
                Files.writeString(path, new Gson().toJson(configClass.getDeclaredConstructor().newInstance()));
            }
            return new Gson().fromJson(Files.readString(path), configClass);
        } catch (Exception e) {
            // Every failure is wrapped in IllegalStateException; Cloth Config's serializer throws
            // its own SerializationException instead.
            throw new IllegalStateException(e);
        }
    }
}
