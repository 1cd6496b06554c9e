/*
 * Two lists of ProfileData read from and written to JSON under a pair of decoded key names.
 * handleJson fills both lists from JSON arrays, and toJson writes them back under the same keys,
 * so the data survives a round trip.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.internal.annotation.RuntimeSensitive;

import java.util.List;

import org.json.JSONObject;

@RuntimeSensitive
public class PhoneNumbersResponse extends JsonRecord2 implements JsonHandler {
    private List<ProfileData> primaryNumbers;
    private List<ProfileData> secondaryNumbers;

    @Override
    public void handleJson(JSONObject jsonObject) {
        // optJSONArray yields null when the key is missing or not an array; the anonymous
        // PayloadSource supplies a new ProfileData for each element.
        primaryNumbers = JsonHelper.toObjectList(jsonObject.optJSONArray((String) EncodedKeysE.primaryKey.decrypt()),
                new PayloadSource<ProfileData>() {
                    @Override
                    public ProfileData create() {
                        return new ProfileData();
                    }
                });


        // Same parsing as the primary list, under the second decoded key.
        secondaryNumbers = JsonHelper.toObjectList(jsonObject.optJSONArray((String) EncodedKeysE.secondaryKey.decrypt()),
                new PayloadSource<ProfileData>() {
                    @Override
                    public ProfileData create() {
                        return new ProfileData();
                    }
                });
    }

    @Override
    public JSONObject toJson() {
        // Uses the same decoded keys as handleJson, so a parsed response serializes back to the
        // same layout.
        return new JsonBuilder2()
                .putObjectList((String) EncodedKeysE.primaryKey.decrypt(), primaryNumbers)
                .putObjectList((String) EncodedKeysE.secondaryKey.decrypt(), secondaryNumbers);
    }

    /**
     * Returns only the primary list; the secondary list is reachable only through toJson.
     */
    public List<ProfileData> getPhoneNumbers() {
        return primaryNumbers;
    }
}
