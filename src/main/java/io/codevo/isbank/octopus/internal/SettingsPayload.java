/*
 * Reads a settings object from JSON into three parts: a polarity level, a localized text map and
 * an optional nested SdsConfig. Each part is read under a decrypted key.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsPayload implements JsonHandler {

    private Polarity level;
    private LocalizedText meta;
    private SdsConfig details;

    @Override
    public void handleJson(JSONObject object) {
        // A null object leaves all three fields as they were.
        if (object == null) {
            return;
        }
        // If the key is missing, the level falls back to the code of Polarity.NEUTRAL.
        level = Polarity.fromCode(JsonHelper.getIntOr(object, (String) SettingKeys.keyOne.decrypt(),
                Polarity.NEUTRAL.getCode()));
        meta = new LocalizedText(JsonHelper.toStringMap(object.optJSONObject((String) SettingKeys.keyTwo
                .decrypt())));
        EncryptedString keyThree = SettingKeys.keyThree;
        // details is created only when the key exists; otherwise it keeps its earlier value, null
        // on a fresh instance.
        if (object.has((String) keyThree.decrypt())) {
            details = new SdsConfig();
            try {
                // The new SdsConfig stays assigned even if this call throws, so getDetails returns
                // it after a logged failure.
                details.handleJson(object.getJSONObject((String) keyThree.decrypt()));
            } catch (JSONException e) {
                Logger3.errorWithThrowable("#SDS02#" + object, e);
            }
        }
    }

    public SdsConfig getDetails() {
        return details;
    }

    public Polarity getLevel() {
        return level;
    }

    public LocalizedText getMeta() {
        return meta;
    }
}
