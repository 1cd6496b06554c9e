/*
 * Maps a configuration JSON object to fields and back. handleJson reads a top-level boolean and
 * string plus a nested section under keyC that holds two string maps and an array of items, and
 * ConfigItem parses each item. toJson rebuilds the same outer layout, using a separate
 * JsonBuilder2 for the nested section. Key names come from EncryptedKeys3 and EncryptedKeysE2 and
 * are decrypted at each use.
 */
package io.codevo.isbank.octopus.internal;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigPayload extends JsonRecord2 implements JsonHandler {
    private Boolean enabled;
    private String label;
    private List items;
    private LinkedHashMap headers;
    private LinkedHashMap params;

    @Override
    public void handleJson(JSONObject jsonObj) {
        // The nested section is fetched with getJSONObject before enabled and label are read, so
        // if that section is absent even the two top-level fields stay null.
        try {
            Map h = JsonHelper.toStringMap(jsonObj.getJSONObject((String) EncryptedKeys3.keyC.decrypt()).optJSONObject((String) EncryptedKeys3.keyD.decrypt()));
            // Wrapping in a new LinkedHashMap copies h, keeping its iteration order and separating
            // the field from the map that toStringMap returned.
            this.headers = new LinkedHashMap(h);
            Map p = JsonHelper.toStringMap(jsonObj.getJSONObject((String) EncryptedKeys3.keyC.decrypt()).optJSONObject((String) EncryptedKeys3.keyE.decrypt()));
            this.params = new LinkedHashMap(p);
            // false is passed as the fallback for enabled, and label is given an empty-string
            // fallback below.
            this.enabled = JsonHelper.getBooleanOr(jsonObj, (String) EncryptedKeys3.keyB.decrypt(), false);
            // ConfigItem::new is passed to toObjectList as the factory for each element of the
            // array under keyF.
            this.items = JsonHelper.toObjectList(jsonObj.getJSONObject((String) EncryptedKeys3.keyC.decrypt()).optJSONArray((String) EncryptedKeys3.keyF.decrypt()), ConfigItem::new);
            this.label = JsonHelper.getStringOr(jsonObj, (String) EncryptedKeys3.keyA.decrypt(), "");
        }catch(JSONException e) {
            // a missing section leaves the remaining fields unset
        }
    }

    @Override
    public JSONObject toJson() {
        // The nested section is assembled first so it can be placed as one value under keyC, the
        // same place handleJson reads headers, params and items from.
        JsonBuilder2 inner = new JsonBuilder2()
                .putValue((String) EncryptedKeys3.keyD.decrypt(), this.headers)
                .putValue((String) EncryptedKeys3.keyE.decrypt(), this.params)
                .putObjectList((String) EncryptedKeys3.keyF.decrypt(), this.items);
        JsonBuilder2 builder = new JsonBuilder2()
                .putValue((String) EncryptedKeys3.keyB.decrypt(), this.enabled)
                .putValue((String) EncryptedKeys3.keyC.decrypt(), inner)
                .putValue((String) EncryptedKeys3.keyA.decrypt(), this.label);
        // The builder itself is returned as the JSONObject, so JsonBuilder2 is a JSONObject
        // subtype.
        return builder;
    }

    /**
     * Parses one items entry: an integer index with 0 as fallback, then a name and value taken
     * from a sub-object under keyC, and a string map under keyB that is copied into extras.
     */
    public static class ConfigItem extends JsonRecord2 implements JsonHandler {
        private int index;
        private String name;
        private String value;
        private LinkedHashMap extras;

        @Override
        public void handleJson(JSONObject jsonObj) {
            this.index = JsonHelper.getIntOr(jsonObj, (String) EncryptedKeysE2.keyA.decrypt(), 0);
            this.name = JsonHelper.getStringOr(jsonObj.optJSONObject((String) EncryptedKeysE2.keyC.decrypt()), (String) EncryptedKeysE2.keyA.decrypt(), "");
            this.value = JsonHelper.getStringOr(jsonObj.optJSONObject((String) EncryptedKeysE2.keyC.decrypt()), (String) EncryptedKeysE2.keyD.decrypt(), "");
            Map memo = JsonHelper.toStringMap(jsonObj.optJSONObject((String) EncryptedKeysE2.keyB.decrypt()));
            this.extras = new LinkedHashMap(memo);
        }

        @Override
        public JSONObject toJson() {
            // The output nests name inside a sub-object under keyA and also writes name directly
            // under keyC, next to extras and value.
            JsonBuilder2 inner = new JsonBuilder2().putValue((String) EncryptedKeysE2.keyA.decrypt(), this.name);
            JsonBuilder2 fullDist = new JsonBuilder2()
                    .putValue((String) EncryptedKeysE2.keyA.decrypt(), inner)
                    .putValue((String) EncryptedKeysE2.keyC.decrypt(), this.name)
                    .putValue((String) EncryptedKeysE2.keyB.decrypt(), this.extras)
                    .putValue((String) EncryptedKeysE2.keyD.decrypt(), this.value);
            return fullDist;
        }
    }
}
