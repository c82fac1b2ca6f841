// Bukkit API stand-in.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<>();

    public PluginManager getPluginManager() { return pluginManager; }
    /**
     * Case-sensitive here; Bukkit's lookup ignores case.
     */
    public Player getPlayerExact(String name) { return players.get(name); }
    public void addPlayer(Player player) { players.put(player.getName(), player); }
}
