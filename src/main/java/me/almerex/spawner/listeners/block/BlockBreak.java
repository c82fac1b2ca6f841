/*
 * Drops a spawner item built by Settings.spawnerBroke each time a spawner block breaks, and
 * ignores every other block type. The listener registers itself when constructed, so creating it
 * is the only setup.
 */
package me.almerex.spawner.listeners.block;

import me.almerex.spawner.Spawner;
import me.almerex.spawner.settings.Settings;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak implements Listener {
    /**
     * Each instance registers separately, so two instances would drop two items for one break.
     */
    public BlockBreak(Spawner plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onBlockBreak(BlockBreakEvent event) {
        Block block = event.getBlock();
        if (block.getType().equals(Material.SPAWNER)) {
            block.getWorld().dropItemNaturally(block.getLocation(), Settings.spawnerBroke(block));
        }
    }
}
