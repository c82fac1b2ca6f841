/*
 * Handles the give subcommand. Args are read as subcommand, player and entity, with an optional
 * amount after them. The entity must be a top-level key of the entity config. getSpawner then
 * builds a spawner item tagged with that type and adds it to the online target's inventory. With
 * three args only the target is messaged; with four both sender and target are.
 */
package me.almerex.spawner.command.sub;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import me.almerex.spawner.command.SpawnerSubCommand;
import me.almerex.spawner.config.Config;
import me.almerex.spawner.config.EntityConfig;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class SpawnerGiveCommand extends SpawnerSubCommand {
    @Override
    public String getName() {
        return "give";
    }

    @Override
    public String getDescription() {
        return "Allows to give spawners";
    }

    @Override
    public String getSyntax() {
        return "/spawner give player";
    }

    @Override
    public void perform(Player player, String[] args) {
        // args[0] is the subcommand word itself, so three args gives one spawner and four adds an
        // amount in args[3].
        if (args.length == 3) {
            // getPlayerExact matches only online players by exact name, so null covers both
            // offline and unknown names.
            Player target = Bukkit.getServer().getPlayerExact(args[1]);
            if (target == null) {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', args[1] + "&c is either offline, or has never joined"));
            } else {
                // Input is upper-cased before lookup, e.g. "zombie" matches a ZOMBIE section;
                // getKeys(false) lists only top-level keys.
                if (EntityConfig.get().getKeys(false).contains(args[2].toUpperCase())) {
                    // valueOf also requires the upper-cased key to be an EntityType constant,
                    // otherwise it throws IllegalArgumentException.
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6You received &f" + EntityConfig.get().getString(EntityType.valueOf(args[2].toUpperCase()) + ".name")));
                    target.getInventory().addItem(getSpawner(args));
                } else {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cYou have to create lore and name for &f" + args[2]));
                }
            }
        } else if (args.length == 4) {
            Player target = Bukkit.getServer().getPlayerExact(args[1]);
            if (target == null) {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', args[1] + "&c is either offline, or has never joined"));
            } else {
                if (EntityConfig.get().getKeys(false).contains(args[2].toUpperCase())) {
                    // args[3] is echoed as typed in the messages, while getSpawner parses it as
                    // the stack size.
                    target.getInventory().addItem(getSpawner(args));
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6You gave &f" + target.getName() + " " + args[3] + " " + EntityConfig.get().getString(EntityType.valueOf(args[2].toUpperCase()) + ".name")));
                    target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6You received &f" + args[3] + " " + EntityConfig.get().getString(EntityType.valueOf(args[2].toUpperCase()) + ".name")));
                } else {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cYou have to create lore and name for &f" + args[2]));
                }
            }
        }
    }
    /**
     * Builds the spawner item; name and lore are message patterns whose {0} is filled with the
     * type's name in the entity config.
     */
    private ItemStack getSpawner(String[] args) {
        ItemStack itemStack = new ItemStack(Material.SPAWNER);
        ItemMeta itemMeta = itemStack.getItemMeta();
        assert itemMeta != null;
        if (args.length == 4) {
            // A non-numeric amount throws NumberFormatException here, before any message is sent.
            itemStack.setAmount(Integer.valueOf(args[3]));
        } else {
            itemStack.setAmount(1);
        }
        List<String> lore = new ArrayList<>();
        // Each lore line is a MessageFormat pattern, e.g. "Spawns {0}" with name "Zombie" gives
        // "Spawns Zombie", and then & codes become colors.
        for (String line : Config.get().getStringList("spawner.display.lore")) {
            lore.add(ChatColor.translateAlternateColorCodes('&', MessageFormat.format(line, EntityConfig.get().getString(args[2].toUpperCase() + ".name"))));
        }
        itemMeta.setLore(lore);
        itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', MessageFormat.format(Config.get().getString("spawner.display.name"), EntityConfig.get().getString(args[2].toUpperCase() + ".name"))));
        // Tag the item so the placed spawner can restore its entity type
        itemMeta.getPersistentDataContainer().set(NamespacedKey.minecraft("entity_type"), PersistentDataType.STRING, args[2].toUpperCase());
        // getItemMeta returns a copy, so the edits reach the stack only through setItemMeta.
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
}
