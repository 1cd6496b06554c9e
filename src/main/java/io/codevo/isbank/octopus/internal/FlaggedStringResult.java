/*
 * Extends ListPayload with a second boolean flag, which it writes into the JSON that the parent
 * produces.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

import org.json.JSONObject;

public class FlaggedStringResult extends ListPayload<String> {
    private final boolean enabled2;

    public FlaggedStringResult(boolean enabled, boolean enabled2) {
        this(enabled, enabled2, null);
    }

    public FlaggedStringResult(boolean enabled, boolean enabled2, List<? extends JsonSerializable> entries) {
        super(enabled, entries);
        this.enabled2 = enabled2;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        // The key name is decoded on each toJson call and added to the parent's JSON object, next
        // to whatever ListPayload already wrote.
        JsonUtil.putValue(json, (String) EncodedKeysF.enabledKey.decrypt(), this.enabled2);
        return json;
    }
}
