/*
 * Creates the break and place listeners for the plugin; BlockPlace registers itself in its
 * constructor.
 */
package me.almerex.spawner.listeners;

import me.almerex.spawner.Spawner;
import me.almerex.spawner.listeners.block.BlockBreak;
import me.almerex.spawner.listeners.block.BlockPlace;

public class Listeners {
    public static void start(Spawner plugin) {
        new BlockBreak(plugin);
        new BlockPlace(plugin);
    }
}
