/*
 * Wraps a collection and, on each getValue call, copies its current elements in iteration order
 * into a new JSONArray.
 */
package io.codevo.isbank.octopus.internal;

import java.util.Collection;

import org.json.JSONArray;

public class JsonArrayWrapper implements Provider2 {

    Collection items;

    public JsonArrayWrapper(Collection items) {
        this.items = items;
    }

    @Override
    public Object getValue() {
        JSONArray jsonArray = new JSONArray();
        for (Object item : items) {
            jsonArray.put(item);
        }
        return jsonArray;
    }
}
