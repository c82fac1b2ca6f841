// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType {
    COW,
    PIG,
    PLAYER,
    SKELETON,
    ZOMBIE,
    UNKNOWN
}
