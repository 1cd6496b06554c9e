/*
 * Marker4 holder for one JSONObject given at construction; getJson returns that same reference.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class JsonWrapper implements Marker4 {
    private final JSONObject json;

    public JsonWrapper(final JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }
}
