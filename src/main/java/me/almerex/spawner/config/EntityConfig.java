/*
 * Loads entities.yml from the plugin's data folder into a static configuration, first copying the
 * bundled default if the file is missing. setup must run before get, which otherwise returns null.
 */
package me.almerex.spawner.config;

import java.io.File;

import me.almerex.spawner.Spawner;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class EntityConfig {
    private static FileConfiguration entities;

    public static void setup() {
        File file = new File(Spawner.instance.getDataFolder(), "entities.yml");
        if (!file.exists()) {
            Spawner.instance.saveResource("entities.yml", false);
        }
        entities = YamlConfiguration.loadConfiguration(file);
    }

    public static FileConfiguration get() {
        return entities;
    }
}
