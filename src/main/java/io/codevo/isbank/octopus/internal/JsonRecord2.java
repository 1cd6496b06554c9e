/*
 * Base for records whose id is their own JSON text.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public abstract class JsonRecord2 implements Identifiable, JsonSerializable {

    public abstract JSONObject toJson();

    @Override
    public String getId() {
        // Rebuilds the JSON on every call. Two records with equal field values share an id, and
        // any change to a serialized field changes the id.
        return toJson().toString();
    }
}
