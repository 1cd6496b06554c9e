/*
 * BooleanPayload subclass that passes its first flag to the superclass. In toJson it adds the
 * second flag and the triple's own JSON to the parent's object under two TokenKeys3 keys.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class ExtendedInfoResult extends BooleanPayload {
    private final boolean flagValue;
    private final Triple2 payload;

    public ExtendedInfoResult(boolean flag, boolean flag2, Triple2<String> triple) {
        super(flag);
        this.flagValue = flag2;
        this.payload = triple;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        JsonUtil.putValue(json, (String) TokenKeys3.keyOne.decrypt(), this.flagValue);
        // payload must be non-null, because its toJson is called unconditionally.
        JsonUtil.putValue(json, (String) TokenKeys3.keyTwo.decrypt(), this.payload.toJson());
        return json;
    }
}
