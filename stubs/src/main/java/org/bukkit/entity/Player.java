// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final String name;
    private final List<String> messages = new ArrayList<>();
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name) { this.name = name; }
    public String getName() { return name; }

    @Override
    public void sendMessage(String message) { messages.add(message); }
    public List<String> getMessages() { return messages; }
    public PlayerInventory getInventory() { return inventory; }
}
