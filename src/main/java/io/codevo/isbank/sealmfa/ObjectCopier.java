/*
 * Makes detached copies of values. Mutable types (Date, byte arrays, JSONObject) get new
 * instances, boxed Boolean, Integer, Double and Long values come back as equal values, and any
 * other type is returned unchanged, so it stays shared with the caller. copyAtomic wraps the copy
 * in a fresh AtomicReference.
 */
package io.codevo.isbank.sealmfa;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class ObjectCopier {

    public static Object copyValue(Object value) {
        // The UTF-8 round trip yields a distinct String with equal content, except that unpaired
        // surrogate characters are replaced with '?' by getBytes.
        if (value instanceof String) {
            String string = (String) value;
            // Create a new String from the byte representation of the original string
            return new String(string.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        }

        if (value instanceof Boolean) {
            boolean booleanValue = (Boolean) value;
            // Maps any Boolean to the shared Boolean.TRUE or Boolean.FALSE constant.
            return booleanValue ? Boolean.TRUE : Boolean.FALSE;
        }

        if (value instanceof Integer) {
            return (Integer) value;
        }

        if (value instanceof Double) {
            return (Double) value;
        }

        if (value instanceof Long) {
            return (Long) value;
        }

        if (value instanceof Date) {
            return ((Date) value).clone();
        }

        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }

        // Re-parsing the serialized text yields a deep copy of the JSON content; if that throws,
        // the original object is returned and stays shared.
        if (value instanceof JSONObject) {
            try {
                return new JSONObject(value.toString());
            } catch (Exception ignored) {
                // fallback to original object if copy fails
                return value;
            }
        }

        return value;
    }

    public static AtomicReference<Object> copyAtomic(Object value) {
        return new AtomicReference<>(copyValue(value));
    }
}
