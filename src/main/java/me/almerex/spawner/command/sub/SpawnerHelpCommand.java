/*
 * Help subcommand: sends the player a fixed two-line usage listing with & color codes translated,
 * ignoring args.
 */
package me.almerex.spawner.command.sub;

import java.util.ArrayList;
import java.util.List;

import me.almerex.spawner.command.SpawnerSubCommand;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class SpawnerHelpCommand extends SpawnerSubCommand {
    @Override
    public String getName() {
        return "help";
    }

    @Override
    public String getDescription() {
        return "Allows to give spawners";
    }

    @Override
    public String getSyntax() {
        return "/spawner help";
    }

    @Override
    public void perform(Player player, String[] args) {
        // Lines keep & color codes and are translated one by one when sent.
        List<String> lines = new ArrayList<>();
        lines.add("&6Spawner Help:");
        // Shows the four-argument give form, whose entity and amount are read as args[2] and
        // args[3].
        lines.add("&6- &f/spawner give player entity amount");
        for (String line : lines) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', line));
        }
    }
}
