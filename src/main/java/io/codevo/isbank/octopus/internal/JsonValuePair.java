/*
 * Holds two values of one type T and writes them to JSON under the literal keys "e" for the first
 * and "a" for the second.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public final class JsonValuePair<T> implements JsonSerializable {

    private final Object first;
    private final Object second;

    public JsonValuePair(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject out = new JSONObject();
        JsonUtil.putValue(out, "e", first);
        JsonUtil.putValue(out, "a", second);
        return out;
    }
}
