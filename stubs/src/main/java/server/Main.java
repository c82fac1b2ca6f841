// Minecraft server stand-in: enables the plug-in, runs one player's command, places and breaks spawners.
package server;

import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {
    public static JavaPlugin enable() throws ReflectiveOperationException {
        Bukkit.setServer(new Server());
        String main = YamlConfiguration.loadConfiguration(new InputStreamReader(
                Main.class.getResourceAsStream("/plugin.yml"))).getString("main");
        // Only onEnable runs, whereas a server calls onLoad before enabling a plugin.
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    public static void run(JavaPlugin plugin, Player player, String label, String... args) {
        PluginCommand command = plugin.getCommand(label);
        command.getExecutor().onCommand(player, command, label, args);
    }

    public static Block place(ItemStack item, World world) {
        // Always a spawner block, whatever the item's material, whereas a server places the item's
        // own block type.
        Block block = new Block(Material.SPAWNER, world);
        Bukkit.getPluginManager().callEvent(new BlockPlaceEvent(block, item));
        System.out.println("placed: " + block.getState().getSpawnedType() + ", count " + block.getState().getSpawnCount());
        return block;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = enable();
        Player player = new Player(args[0]);
        Bukkit.getServer().addPlayer(player);
        run(plugin, player, args[1], Arrays.copyOfRange(args, 2, args.length));
        player.getMessages().forEach(message -> System.out.println("message: " + message));
        World world = new World();
        for (ItemStack item : player.getInventory().getContents()) {
            print("holds", item);
            if (item.getType() == Material.SPAWNER) {
                // The block is never removed after the break event, unlike on a server.
                Bukkit.getPluginManager().callEvent(new BlockBreakEvent(place(item, world)));
                print("dropped", world.getDrops().get(0));
                place(world.getDrops().get(0), world);
            }
        }
    }

    private static void print(String what, ItemStack item) {
        ItemMeta meta = item.getItemMeta();
        System.out.println(what + ": " + item.getAmount() + " " + item.getType() + ", " + meta.getDisplayName()
                + ", " + meta.getLore());
    }
}
