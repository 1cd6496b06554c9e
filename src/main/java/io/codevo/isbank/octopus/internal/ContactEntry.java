/*
 * Maps one JSON object to a named entry with a report type, a list of check-result payloads and a
 * timestamp, and writes the same fields back out. Reading and writing both take their key names
 * from decrypted ScanKeys constants, so the two directions share one set of keys.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

import org.json.JSONObject;

public class ContactEntry extends JsonRecord2 implements JsonHandler {
    private String name;
    private ReportType type;
    private List items;
    private Long timestamp;

    public ContactEntry() {

    }

    @Override
    public void handleJson(JSONObject json) {
        name = json.optString((String) ScanKeys.nameKey.decrypt(), "");
        // An absent type field is read as code 0 before ReportType.fromCode maps it.
        type = ReportType.fromCode(json.optInt((String) ScanKeys.typeKey.decrypt(), 0));
        // The factory gives JsonHelper.toObjectList a new CheckResultPayload each time it asks for
        // one.
        items = JsonHelper.toObjectList(json.optJSONArray((String) ScanKeys.itemsKey.decrypt()), new PayloadSource<CheckResultPayload>() {
            @Override
            public CheckResultPayload create() {
                return new CheckResultPayload();
            }
        });
        timestamp = JsonHelper.getLongOr(json, (String) ScanKeys.timestampKey.decrypt(), 0L);
    }

    @Override
    public JSONObject toJson() {
        // Calls type.getCode(), so type must already be set, for example by handleJson, before
        // this runs.
        return new JsonBuilder2()
                .putValue((String) ScanKeys.nameKey.decrypt(), name)
                .putValue((String) ScanKeys.typeKey.decrypt(), type.getCode())
                .putValue((String) ScanKeys.timestampKey.decrypt(), timestamp)
                .putObjectList((String) ScanKeys.itemsKey.decrypt(), items);
    }

    public ReportType getType() {
        return type;
    }

    public List getItems() {
        return items;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getName() {
        return name;
    }
}
