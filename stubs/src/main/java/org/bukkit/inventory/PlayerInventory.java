// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
    private final List<ItemStack> items = new ArrayList<>();

    public void addItem(ItemStack... items) { this.items.addAll(Arrays.asList(items)); }
    /**
     * Bukkit's array covers every slot.
     */
    public ItemStack[] getContents() { return items.toArray(new ItemStack[0]); }
}
