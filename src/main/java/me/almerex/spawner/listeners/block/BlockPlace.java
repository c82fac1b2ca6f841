/*
 * Reacts to block placement. Non-spawner placements return at once. For spawners, the held item's
 * meta and the new block go to Settings.spawnerPlaced. setSpawner reads the entity_type tag that
 * the give command writes and applies it to the placed block's spawner state.
 */
package me.almerex.spawner.listeners.block;

import me.almerex.spawner.Spawner;
import me.almerex.spawner.settings.Settings;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class BlockPlace implements Listener {
    public BlockPlace(Spawner plugin) {
        // Registering at construction means Listeners.start only has to create the object.
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onBlockPlace(BlockPlaceEvent event) {
        if (!event.getBlockPlaced().getType().equals(Material.SPAWNER)) {
            return;
        } else {
            Settings.spawnerPlaced(event.getItemInHand().getItemMeta(), event.getBlockPlaced());
        }
    }
    private static void setSpawner(ItemStack heldItem, Block blockPlaced) {
        ItemMeta itemMeta = heldItem.getItemMeta();
        // getState returns a snapshot, so changes reach the world only when update() is called.
        CreatureSpawner creatureSpawner = (CreatureSpawner) blockPlaced.getState();
        if (!itemMeta.getPersistentDataContainer().has(NamespacedKey.minecraft("entity_type"), PersistentDataType.STRING)) {
            return;
        }
        String entityType = itemMeta.getPersistentDataContainer().get(NamespacedKey.minecraft("entity_type"), PersistentDataType.STRING);
        creatureSpawner.setSpawnedType(EntityType.valueOf(entityType));
        // PLAYER and UNKNOWN types get a spawn count of zero before update; other types keep the
        // count they had.
        if (creatureSpawner.getSpawnedType().equals(EntityType.PLAYER)) {
            creatureSpawner.setSpawnCount(0);
            creatureSpawner.update();
        } else if (creatureSpawner.getSpawnedType().equals(EntityType.UNKNOWN)) {
            creatureSpawner.setSpawnCount(0);
            creatureSpawner.update();
        } else {
            creatureSpawner.update();
        }
    }
}
