// Bukkit API stand-in.
package org.bukkit;

public final class NamespacedKey {
    private final String name;

    private NamespacedKey(String name) { this.name = name; }
    /**
     * Skips Bukkit's key character validation.
     */
    public static NamespacedKey minecraft(String key) { return new NamespacedKey("minecraft:" + key); }

    @Override
    public String toString() { return name; }
}
