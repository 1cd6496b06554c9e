/*
 * Turns a JSON object whose values are nested objects into a map from each top-level key to a
 * Flag. For each key it reads one string field, named by the decrypted AppKeys.keyFirst. The flag
 * is enabled only when that string equals the decrypted AppKeys.keySecond; describe always returns
 * a new empty map.
 */
package io.codevo.isbank.octopus.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class BooleanMapParser implements OptionType<Map<String, Flag>> {

    /**
     * Decrypts keySecond on every call; a null val yields false because equals is invoked on the
     * expected value.
     */
    private boolean isValueMatch(String val) {
        String expected = (String) AppKeys.keySecond.decrypt();
        return expected.equals(val);
    }

    @Override
    public Map parse(String rawData) {
        Map result = new HashMap();
        // One try wraps the whole loop, so a failing entry ends parsing but keeps the entries
        // already added, yielding a partial map instead of an exception.
        try {
            JSONObject jsonObject = new JSONObject(rawData);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject nested = jsonObject.getJSONObject(key);
                String field = nested.getString((String) AppKeys.keyFirst.decrypt());
                boolean enabled = isValueMatch(field);
                result.put(key, new ConsentFlag(enabled));
            }
        } catch (Throwable ignored) {
        }
        return result;
    }

    @Override
    public Map describe() {
        return new HashMap();
    }

    private static final class ConsentFlag implements Flag {

        private final boolean value;

        public ConsentFlag(boolean value) {
            this.value = value;
        }

        @Override
        public boolean isEnabled() {
            return value;
        }
    }
}
