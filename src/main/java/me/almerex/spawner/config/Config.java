/*
 * Gives static access to the plugin's config.yml through Spawner.instance.
 */
package me.almerex.spawner.config;

import me.almerex.spawner.Spawner;

import org.bukkit.configuration.file.FileConfiguration;

public class Config {
    public static FileConfiguration get() {
        return Spawner.instance.getConfig();
    }
}
