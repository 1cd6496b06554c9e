package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

/**
 * One entry of the server's phone-number lists (PhoneNumbersResponse): its primary value, which
 * OctopusPreferences.saveTags keeps. Read from and written to JSON under one hidden key.
 */
public class ProfileData extends JsonRecord2 implements JsonHandler {
    private String primary;

    @Override
    public void handleJson(JSONObject jsonObject) {
        primary = jsonObject.optString((String) EncodedKeysE.primaryValueKey.decrypt(), null);
    }

    @Override
    public JSONObject toJson() {
        return new JsonBuilder2().putValue((String) EncodedKeysE.primaryValueKey.decrypt(), primary);
    }

    public String getPrimary() {
        return primary;
    }
}
