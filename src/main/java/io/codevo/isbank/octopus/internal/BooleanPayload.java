/*
 * Wraps one immutable flag and serializes it as a JSON object holding that flag under a key
 * decoded on each toJson call.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class BooleanPayload implements JsonSerializable {

    private final boolean enabled;

    public BooleanPayload(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public JSONObject toJson() {
        JSONObject foo = new JSONObject();
        return JsonUtil.putValue(foo, (String) LookupKeyHolder.encodedKey.decrypt(), enabled);
    }

}
