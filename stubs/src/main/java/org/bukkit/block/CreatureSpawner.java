// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner {
    private final Block block;
    private EntityType spawnedType;
    private int spawnCount;

    CreatureSpawner(Block block) {
        this.block = block;
        spawnedType = block.spawnedType;
        spawnCount = block.spawnCount;
    }

    public EntityType getSpawnedType() { return spawnedType; }
    public void setSpawnedType(EntityType spawnedType) { this.spawnedType = spawnedType; }
    public int getSpawnCount() { return spawnCount; }
    public void setSpawnCount(int spawnCount) { this.spawnCount = spawnCount; }

    /**
     * Always succeeds here; Bukkit returns false when the block's type has changed.
     */
    public boolean update() {
        block.spawnedType = spawnedType;
        block.spawnCount = spawnCount;
        return true;
    }
}
