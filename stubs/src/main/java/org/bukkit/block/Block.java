// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;

public class Block {
    private final Material type;
    private final World world;
    EntityType spawnedType = EntityType.PIG;
    int spawnCount = 4;

    public Block(Material type, World world) {
        this.type = type;
        this.world = world;
    }

    public Material getType() { return type; }
    public Location getLocation() { return new Location(world); }
    public World getWorld() { return world; }
    /**
     * CreatureSpawner for any material; Bukkit returns BlockState.
     */
    public CreatureSpawner getState() { return new CreatureSpawner(this); }
}
