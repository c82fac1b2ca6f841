/*
 * Sends a player's spawner command to the subcommand whose name matches the first argument,
 * ignoring case. Help runs when there is no argument or no name matches. If several names match,
 * the loop keeps the last one.
 */
package me.almerex.spawner.command;

import me.almerex.spawner.command.sub.SpawnerGiveCommand;
import me.almerex.spawner.command.sub.SpawnerHelpCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnerCommand implements CommandExecutor {
    private final SpawnerSubCommand help = new SpawnerHelpCommand();
    private final SpawnerSubCommand[] subCommands = {new SpawnerGiveCommand(), help};

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            SpawnerSubCommand chosen = help;
            for (SpawnerSubCommand subCommand : subCommands) {
                if (args.length > 0 && subCommand.getName().equalsIgnoreCase(args[0])) {
                    chosen = subCommand;
                }
            }
            chosen.perform((Player) sender, args);
        }
        // Returns true even for senders that are not players, which get no reply, so Bukkit never
        // shows the usage text.
        return true;
    }
}
