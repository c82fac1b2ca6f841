// Bukkit API stand-in.
package org.bukkit.persistence;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer {
    private final Map<String, Object> values = new HashMap<>();

    public PersistentDataContainer() { }
    public PersistentDataContainer(PersistentDataContainer from) { values.putAll(from.values); }

    /**
     * Ignores the type; Bukkit converts by it and rejects mismatches.
     */
    public <Z> void set(NamespacedKey key, PersistentDataType<Z> type, Z value) {
        values.put(key.toString(), value);
    }

    public <Z> boolean has(NamespacedKey key, PersistentDataType<Z> type) {
        return values.containsKey(key.toString());
    }

    @SuppressWarnings("unchecked")
    public <Z> Z get(NamespacedKey key, PersistentDataType<Z> type) { return (Z) values.get(key.toString()); }
}
