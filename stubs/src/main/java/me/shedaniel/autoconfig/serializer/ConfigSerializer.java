// Replacement for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig.serializer;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/**
 * Only load exists here, while AutoConfig's serializer has serialize, deserialize and
 * createDefault.
 */
public interface ConfigSerializer<T extends ConfigData> {
    T load();

    interface Factory<T extends ConfigData> {
        ConfigSerializer<T> create(Config definition, Class<T> configClass);
    }
}
