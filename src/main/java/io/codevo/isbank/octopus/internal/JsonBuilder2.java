package io.codevo.isbank.octopus.internal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * A JSONObject built by chained puts; JsonSerializable values and list items are stored as their
 * JSON.
 */
public class JsonBuilder2 extends JSONObject {

    /** A null value writes nothing, so readers (JsonHelper's getters) get their default back. */
    public JsonBuilder2 putValue(String key, Object value) {
        JsonUtil.putResolved(this, key, value);
        return this;
    }

    /** A list of JsonSerializable items, each stored as its JSON; a null list writes nothing. */
    public JsonBuilder2 putObjectList(String key, List list) {
        JsonUtil.putList(this, key, list);
        return this;
    }

    /** A list of JSON objects, stored as they are. */
    public JsonBuilder2 putJsonList(String key, List list) {
        if (list != null) {
            JsonUtil.putValue(this, key, new JSONArray(list));
        }
        return this;
    }

    public JsonBuilder2 putStringList(String key, List<String> list) {
        if (list != null) {
            JsonUtil.putValue(this, key, new JSONArray(list));
        }
        return this;
    }
}
