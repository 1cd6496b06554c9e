package io.codevo.isbank.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * The list stays null until handleJson runs or the Set constructor is used. getItems may then
 * return null.
 */
public class AppListState extends JsonRecord2 implements JsonHandler{
    private List<JsonSettings> appItemList;

    @Override
    public void handleJson(JSONObject savedAppListState) {
        // Replaces the whole list each time.
        appItemList = JsonHelper.toObjectList(savedAppListState.optJSONArray((String) EncodedKeyHolder.encodedKey.decrypt()), new PayloadSource<JsonSettings>() {
            @Override
            public JsonSettings create() {
                return new JsonSettings();
            }
        });
    }

    @Override
    public JSONObject toJson() {
        return new JsonBuilder2().putObjectList((String) EncodedKeyHolder.encodedKey.decrypt(), appItemList);
    }

    public List<JsonSettings> getItems() {
        return appItemList;
    }

    @SuppressWarnings("unused")
    public AppListState() {
    }

    /**
     * The list order follows the set's iteration order.
     */
    public AppListState(Set<JsonSettings> items) {
        appItemList = new ArrayList<>(items);
    }
}
