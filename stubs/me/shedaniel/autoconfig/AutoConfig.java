// Stand-in for Cloth Config's AutoConfig: loads each config once, through its serializer.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public class AutoConfig {
    private static final Map<Class<?>, ConfigData> CONFIGS = new HashMap<>();

    /**
     * This stub returns nothing; Cloth Config's register returns the config holder.
     */
    public static <T extends ConfigData> void register(Class<T> configClass, Function<Class<T>, GsonConfigSerializer<T>> factory) {
        CONFIGS.put(configClass, factory.apply(configClass).deserialize());
    }

    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        return () -> configClass.cast(CONFIGS.get(configClass));
    }
}
