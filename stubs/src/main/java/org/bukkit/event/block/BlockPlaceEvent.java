// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

/**
 * Bukkit's also carries player and placement details.
 */
public class BlockPlaceEvent {
    private final Block placed;
    private final ItemStack itemInHand;

    public BlockPlaceEvent(Block placed, ItemStack itemInHand) {
        this.placed = placed;
        this.itemInHand = itemInHand;
    }

    public Block getBlockPlaced() { return placed; }
    public ItemStack getItemInHand() { return itemInHand; }
}
