/*
 * Process-wide map from string keys to CachedEntry objects, reached through a lazily created
 * single instance. put replaces any entry under the same key. purgeMatching and clear only call
 * evict on entries and leave them in the map, so contains and get still find them afterwards.
 */
package io.codevo.isbank.sealmfa;

import java.util.HashMap;
import java.util.Map;

public class ObjectRegistry {
    public final Map<String, CachedEntry> entries = new HashMap<>();
    /**
     * volatile lets the unlocked first null check in getInstance see a fully built registry.
     */
    public static volatile ObjectRegistry instance;

    public static ObjectRegistry getInstance() {
        if (instance == null) {
            synchronized (ObjectRegistry.class) {
                if (instance == null) {
                    instance = new ObjectRegistry();
                }
            }
        }
        return instance;
    }

    public CachedEntry get(String key) {
        return entries.get(key);
    }

    public void purgeMatching() {
        // The prefix is compared with the key each entry reports about itself, not with the map
        // key it was stored under.
        for (CachedEntry entry : entries.values()) {
            String key = entry.getKey();
            if (key.startsWith((String) Messages.decodeBase64Object(ConstantsHolder.prefix.encrypted, ConstantsHolder.prefix.key))) {
                entry.evict();
            }
        }
    }

    public void clear() {
        for (CachedEntry entry : entries.values()) {
            entry.evict();
        }
    }

    public CachedEntry put(String key, CachedEntry entry) {
        entries.put(key, entry);
        return entry;
    }

    public boolean contains(String key) {
        return entries.containsKey(key);
    }
}
