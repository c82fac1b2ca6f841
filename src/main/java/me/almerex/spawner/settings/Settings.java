/*
 * Carries a spawner's mob type between a placed block and a dropped item. On breaking, the block's
 * spawned type is stored as its enum name in the item's persistent data under the minecraft
 * "entity_type" key, and the item's name and lore come from Config templates filled with
 * EntityConfig's name for that type. On placing, that key is read back into the new block's
 * spawner state.
 */
package me.almerex.spawner.settings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import me.almerex.spawner.config.Config;
import me.almerex.spawner.config.EntityConfig;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class Settings {
    public static void spawnerPlaced(ItemMeta itemMeta, Block blockPlaced) {
        CreatureSpawner creatureSpawner = (CreatureSpawner) blockPlaced.getState();
        // An item without the key leaves the placed spawner's state unchanged.
        if (!itemMeta.getPersistentDataContainer().has(NamespacedKey.minecraft("entity_type"),
                PersistentDataType.STRING)) {
            return;
        }
        String entityType = itemMeta.getPersistentDataContainer().get(NamespacedKey.minecraft("entity_type"),
                PersistentDataType.STRING);
        // valueOf throws IllegalArgumentException if the stored string is not an EntityType
        // constant name.
        creatureSpawner.setSpawnedType(EntityType.valueOf(entityType));
        // PLAYER and UNKNOWN get a spawn count of zero; each branch calls update() because the
        // block state is a snapshot whose changes reach the block only when written back.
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

    public static ItemStack spawnerBroke(Block block) {
        CreatureSpawner creatureSpawner = (CreatureSpawner) block.getState();
        ItemStack spawner = new ItemStack(Material.SPAWNER);
        ItemMeta itemMeta = spawner.getItemMeta();
        // Placeholder {0} in the configured name is replaced with the entity's name in
        // EntityConfig, under the enum name.
        itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',
                MessageFormat.format(Config.get().getString("spawner.display.name"),
                        EntityConfig.get().getString(creatureSpawner.getSpawnedType().toString() + ".name"))));
        // The enum name is stored so spawnerPlaced can pass it straight to EntityType.valueOf.
        itemMeta.getPersistentDataContainer().set(NamespacedKey.minecraft("entity_type"),
                PersistentDataType.STRING, creatureSpawner.getSpawnedType().toString());
        List<String> lore = new ArrayList<>();
        // Each lore line is a MessageFormat pattern with the same {0} substitution as the display
        // name.
        for (String line : Config.get().getStringList("spawner.display.lore")) {
            lore.add(ChatColor.translateAlternateColorCodes('&',
                    MessageFormat.format(line,
                            EntityConfig.get().getString(creatureSpawner.getSpawnedType().toString() + ".name"))));
        }
        itemMeta.setLore(lore);
        spawner.setItemMeta(itemMeta);
        return spawner;
    }
}
