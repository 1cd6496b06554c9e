/*
 * Four-field record that handleJson fills from a JSON object and toJson writes back under the same
 * four decrypted keys, so a round trip keeps title, start, end and items. Every field stays null
 * until handleJson runs.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

import org.json.JSONObject;

public class ParsedRecord extends ReportData implements JsonConsumer {

    private String title;
    private List items;
    private Long startTime;
    private Long endTime;

    @Override
    public void handleJson(JSONObject obj) {
        // Title and both times fall back to null when their keys are absent.
        title = JsonHelper.getStringOr(obj, (String) EncodedKeysJ.keyTitle.decrypt(), null);
        startTime = JsonHelper.getLongOr(obj, (String) EncodedKeysJ.keyStartTime.decrypt(), null);
        endTime = JsonHelper.getLongOr(obj, (String) EncodedKeysJ.keyEndTime.decrypt(), null);
        items = JsonHelper.getStringList(obj, (String) EncodedKeysJ.keyItems.decrypt());
    }

    @Override
    public JSONObject toJson() {
        var builder = new JsonBuilder2();
        builder.putValue((String) EncodedKeysJ.keyTitle.decrypt(), title);
        builder.putValue((String) EncodedKeysJ.keyStartTime.decrypt(), startTime);
        builder.putValue((String) EncodedKeysJ.keyEndTime.decrypt(), endTime);
        builder.putStringList((String) EncodedKeysJ.keyItems.decrypt(), items);
        // JsonBuilder2 is returned as the JSONObject itself, so it must be a JSONObject subclass.
        return builder;
    }

    public Long getStartTime() {
        return startTime;
    }

    public List getItems() {
        return items;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getTitle() {
        return title;
    }
}
