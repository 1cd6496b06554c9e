/*
 * A Provider2 that copies every entry of a String-to-String map into a new JSON object each time
 * getValue is called.
 */
package io.codevo.isbank.octopus.internal;

import java.util.Iterator;
import java.util.Map;

public class MapJsonValue implements Provider2 {
    /**
     * Public and raw-typed, so it can be reassigned. A non-String key stored here fails with
     * ClassCastException when getValue reads it.
     */
    public Map values;

    public MapJsonValue(final Map<String, String> values) {
        this.values = values;
    }

    @Override
    public Object getValue() {
        final JsonBuilder2 builder = new JsonBuilder2();
        final Iterator<Map.Entry<String, String>> entryIterator = values.entrySet().iterator();
        while (entryIterator.hasNext()) {
            final Map.Entry<String, String> entry = entryIterator.next();
            final String key = entry.getKey();
            final Object value = entry.getValue();
            builder.putValue(key, value);
        }
        return builder;
    }

}
