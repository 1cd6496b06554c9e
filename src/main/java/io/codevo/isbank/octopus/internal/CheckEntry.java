/*
 * Immutable key, value and extra triple that serializes to a JSON object under three decrypted
 * field names. The value is stored as Object and written through putResolved, while key and extra
 * use putValue. The two-argument constructor leaves extra null.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public final class CheckEntry<T> implements JsonSerializable {

    private final String  key;
    private final Object  value;
    private final String  extra;

    public CheckEntry(String key, T value) {
        this(key, value, null);
    }

    @Override
    public JSONObject toJson() {
        final JSONObject out = new JSONObject();
        JsonUtil.putValue(out, (String) KeyTableB.keyA.decrypt(), key);
        JsonUtil.putResolved(out, (String) KeyTableB.keyB.decrypt(), value);
        JsonUtil.putValue(out, (String) KeyTableB.keyC.decrypt(), extra);
        return out;
    }

    public CheckEntry(final String key, final T value, final String extra) {
        this.key = key;
        this.value = value;
        this.extra = extra;
    }
}
