/*
 * Converts a risk reason and a list of strings to and from JSON, using two encrypted key names for
 * the fields.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

import org.json.JSONObject;

public class CheckResultPayload extends ReportData implements JsonConsumer {
    private List items;
    private RiskReason type;

    @Override
    public void handleJson(JSONObject source) {
        try {
            // Any parse failure is swallowed, so fields can be left partly set: for example, a
            // valid code with a missing array sets type and leaves items unchanged.
            type = RiskReason.fromCode(source.getInt((String) ReportKeys2.keyFirst.decrypt()));
            items = JsonHelper.toStringList(source.getJSONArray((String) ReportKeys2.keySecond.decrypt()));
        } catch (Throwable th) {
        }
    }

    @Override
    public JSONObject toJson() {
        // Requires type to be set, since its code is read directly.
        return new JsonBuilder2().putValue((String) ReportKeys2.keyFirst.decrypt(), type.getCode()).putStringList((String) ReportKeys2.keySecond.decrypt(), items);
    }

    public RiskReason getType() {
        return this.type;
    }

    public List getItems() {
        return this.items;
    }
}
