package io.codevo.isbank.sealmfa;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSONObject that allows chained puts; a rejected put is dropped silently.
 */
public class JsonBuilder2 extends JSONObject {

    // Puts a value, ignoring any JSONException, and returns this builder
    public JsonBuilder2 putQuietly(String name, Object value) {
        try {
            super.put(name, value);
        } catch (JSONException exception) {
        }

        return this;
    }
}
