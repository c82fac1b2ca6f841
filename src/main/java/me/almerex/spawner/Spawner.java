/*
 * Plugin entry point: on enable it saves default config, publishes the static instance, then loads
 * the entity config, registers block listeners and binds the spawner command executor.
 */
package me.almerex.spawner;

import me.almerex.spawner.command.SpawnerCommand;
import me.almerex.spawner.config.EntityConfig;
import me.almerex.spawner.listeners.Listeners;

import org.bukkit.plugin.java.JavaPlugin;

public final class Spawner extends JavaPlugin {
    public static Spawner instance;
    @Override
    public void onEnable() {
        getConfig().options().copyDefaults(true);
        saveConfig();
        instance = this;
        EntityConfig.setup();
        Listeners.start(this);
        getCommand("spawner")
                .setExecutor(new SpawnerCommand());
    }

    @Override
    public void onDisable() {
    }
}
