/*
 * Tests the plugin end to end through server.Main. Before each test the plugin is enabled afresh
 * and the players Alex and Steve are added. Each test runs the spawner command as Alex, then
 * checks messages, Steve's inventory, item meta and the state of placed spawners.
 */
package me.almerex.spawner;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.io.File;

import me.almerex.spawner.command.SpawnerCommand;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.junit.Before;
import org.junit.Test;
import server.Main;

public class SpawnerTest {
    /**
     * Give tags each spawner under minecraft:entity_type, and the tests read and rewrite that tag
     * through this key.
     */
    private static final NamespacedKey KEY = NamespacedKey.minecraft("entity_type");
    private final World world = new World();
    private final Player alex = new Player("Alex");
    private final Player steve = new Player("Steve");

    @Before
    public void enable() throws Exception {
        // Main.enable installs a new Server, which drops the players and listeners from earlier
        // tests, so the players must be added after it.
        Main.enable();
        Bukkit.getServer().addPlayer(alex);
        Bukkit.getServer().addPlayer(steve);
    }

    private void run(String... args) {
        Main.run(Spawner.instance, alex, "spawner", args);
    }

    private ItemStack given() {
        // Each test gives one stack at a time, so slot 0 holds the stack just given.
        return steve.getInventory().getContents()[0];
    }

    private CreatureSpawner place(ItemStack item) {
        return Main.place(item, world).getState();
    }

    @Test
    public void startCopiesTheConfigsAndSetsTheCommand() {
        File file = new File(Spawner.instance.getDataFolder(), "config.yml");
        // The lore template keeps its & codes and its {0} placeholder in the copied file, and give
        // fills them in later.
        assertEquals(asList("&7Spawns {0}"), YamlConfiguration.loadConfiguration(file).getStringList("spawner.display.lore"));
        assertEquals(SpawnerCommand.class, Spawner.instance.getCommand("spawner").getExecutor().getClass());
    }

    @Test
    public void helpAnswersHelpNoArgumentAndAnUnknownName() {
        // Covers an exact name, no argument and an unmatched name, each of which must print the
        // same two help lines.
        for (String[] args : new String[][] {{"help"}, {}, {"fly"}}) {
            alex.getMessages().clear();
            run(args);
            assertEquals(asList("§6Spawner Help:", "§6- §f/spawner give player entity amount"), alex.getMessages());
        }
    }

    @Test
    public void giveOneNamesAndTagsASpawner() {
        run("give", "Steve", "zombie");
        assertEquals(1, given().getAmount());
        ItemMeta meta = given().getItemMeta();
        // The lore template &7Spawns {0} becomes §7Spawns §2Zombie: & codes become §, and {0}
        // takes the entity's coloured name.
        assertEquals("§2Zombie §fSpawner", meta.getDisplayName());
        assertEquals(asList("§7Spawns §2Zombie"), meta.getLore());
        // The tag holds the upper-case type name, ZOMBIE for the argument zombie, which placing
        // turns back into an EntityType.
        assertEquals("ZOMBIE", meta.getPersistentDataContainer().get(KEY, PersistentDataType.STRING));
        // Without an amount, the receiver's message has no count, unlike the 3 in the stack test.
        assertEquals(asList("§6You received §f§2Zombie"), steve.getMessages());
    }

    @Test
    public void giveTellsTheSenderOfAnOfflinePlayerAndAnUnknownEntity() {
        // The offline case reports the name before the colour code, and ghast has no entry, so
        // nothing is given and the inventory stays empty.
        run("give", "Herobrine", "zombie");
        run("give", "Steve", "ghast", "2");
        assertEquals(asList("Herobrine§c is either offline, or has never joined",
                "§cYou have to create lore and name for §fghast"), alex.getMessages());
        assertEquals(0, steve.getInventory().getContents().length);
    }

    @Test
    public void giveAnAmountGivesAStack() {
        // A non-numeric amount ends in NumberFormatException, which is caught here. The later
        // asserts show that it sent no message and gave nothing.
        try { run("give", "Steve", "zombie", "three"); } catch (NumberFormatException e) { }
        run("give", "Steve", "zombie", "3");
        assertEquals(3, given().getAmount());
        assertEquals(asList("§6You gave §fSteve 3 §2Zombie"), alex.getMessages());
        assertEquals(asList("§6You received §f3 §2Zombie"), steve.getMessages());
    }

    @Test
    public void placingSetsTheTaggedTypeAndStopsAPlayerSpawner() {
        run("give", "Steve", "zombie");
        // A plain spawner item without the tag leaves the block's default PIG.
        assertEquals(EntityType.PIG, place(new ItemStack(Material.SPAWNER)).getSpawnedType());
        ItemMeta meta = given().getItemMeta();
        // Rewriting the tag to PLAYER checks that placing sets that type but lowers the spawn
        // count from 4 to 0.
        meta.getPersistentDataContainer().set(KEY, PersistentDataType.STRING, "PLAYER");
        // getItemMeta returns a copy, so the edit takes effect only through setItemMeta.
        given().setItemMeta(meta);
        CreatureSpawner spawner = place(given());
        assertEquals(EntityType.PLAYER, spawner.getSpawnedType());
        assertEquals(0, spawner.getSpawnCount());
    }

    @Test
    public void breakingASpawnerDropsOneThatKeepsItsType() {
        run("give", "Steve", "skeleton");
        // The break event reaches BlockBreak through the plugin manager, which must drop exactly
        // one item.
        Bukkit.getPluginManager().callEvent(new BlockBreakEvent(Main.place(given(), world)));
        assertEquals(1, world.getDrops().size());
        ItemMeta meta = world.getDrops().get(0).getItemMeta();
        assertEquals("§7Skeleton §fSpawner", meta.getDisplayName());
        assertEquals(asList("§7Spawns §7Skeleton"), meta.getLore());
        // Placing the drop gives SKELETON again, so the dropped item carries the same tag.
        assertEquals(EntityType.SKELETON, place(world.getDrops().get(0)).getSpawnedType());
    }
}
