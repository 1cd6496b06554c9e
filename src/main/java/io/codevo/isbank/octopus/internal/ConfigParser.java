/*
 * Reads a JSON object whose members are objects, translates each member name to an internal key,
 * and stores the member's integer value as a ConfigItem. describe supplies a one-entry default map
 * instead. Translation compares against decrypted EncodedConstants, and any member that cannot be
 * translated or read stops parsing.
 */
package io.codevo.isbank.octopus.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Config parser that converts data to a hashmap. A configuration record holds a value and counts
 * as enabled when that value is positive.
 */
public class ConfigParser implements OptionType<Map<String, ConfigItem>> {
    @Override
    public Map<String, ConfigItem> parse(String data) {
        Map<String, ConfigItem> holder = new HashMap<>();
        ConfigItem entry;
        try {
            JSONObject configData = new JSONObject(data);
            Iterator<String> ids = configData.keys();

            while (ids.hasNext()) {
                String id = ids.next();
                JSONObject value = configData.getJSONObject(id);
                // An unrecognized id throws here and the catch ends the loop. Entries already
                // stored are returned and the remaining members are dropped.
                String key = mapKey(id);
                // The value is read under a decrypted field name. A missing field or non-numeric
                // value also throws and ends parsing.
                int recordValue = value.getInt(EncodedConstants.keyOne.decrypt());
                entry = new ConfigEntry(key, recordValue);
                holder.put(key, entry);
            } // while
        }

        catch (Throwable t) {
        } // catch

        // Invalid JSON yields an empty map rather than an exception.
        return holder;
    }

    @Override
    public Map<String, ConfigItem> describe() {
        Map<String, ConfigItem> holder = new HashMap<>();
        // 5 is positive, so the default entry counts as enabled.
        int defaultValue = 5;
        ConfigItem item = new ConfigEntry(EncodedConstants.keyFour.decrypt(), defaultValue);
        holder.put(EncodedConstants.keyFour.decrypt(), item);
        return holder;
    }

    private String mapKey(String encoded) {
        String out;

        // Three ids are recognized, each translated to one fixed key. decrypt runs again on every
        // comparison.
        if (EncodedConstants.keyThree.decrypt().equals(encoded))
            out = EncodedConstants.keyFour.decrypt();

        else if (EncodedConstants.keySeven.decrypt().equals(encoded))
            out = EncodedConstants.keyEight.decrypt();

        else if (EncodedConstants.keyFive.decrypt().equals(encoded))
            out = EncodedConstants.keySix.decrypt();

        else throw new IllegalArgumentException();

        return out;
    }

    private static final class ConfigEntry implements ConfigItem {
        private final String name;
        private final int value;

        public ConfigEntry(String name, int value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        @Override
        public boolean isEnabled() {
            return value > 0;
        }
    }
}
