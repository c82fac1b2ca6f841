/*
 * Contract each /spawner subcommand implements: identifying texts plus a perform action run for a
 * player.
 */
package me.almerex.spawner.command;

import org.bukkit.entity.Player;

public abstract class SpawnerSubCommand {
    public abstract String getName();
    public abstract String getDescription();
    public abstract String getSyntax();
    public abstract void perform(Player player, String[] args);
}
