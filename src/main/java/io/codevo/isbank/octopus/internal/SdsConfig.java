/*
 * Reads a server JSON object into an action type and an optional details object. Each Action
 * constant takes its wire value from a decrypted key. fromValue looks that value up in a map
 * filled once in the enum's static block. handleJson reads the type under one encoded key and the
 * details under another.
 */
package io.codevo.isbank.octopus.internal;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SdsConfig implements JsonHandler {

    public enum Action {
        CRASH_APP((String) KeyTableD.keyC.decrypt()),
        SHOW_DIALOG((String) KeyTableD.keyD.decrypt()),
        UNINSTALL_MALWARE((String) KeyTableD.keyE.decrypt());

        private final String value;

        /**
         * Filled in the static block, which Java runs only after every enum constant is
         * constructed.
         */
        private static final Map<String, Action> BY_VALUE = new HashMap<>();

        static {
            for (Action e : values()) {
                BY_VALUE.put(e.value, e);
            }
        }

        Action(String value) {
            this.value = value;
        }

        public static Action fromValue(String value) {
            // A string that matches no constant's value gives null.
            return BY_VALUE.get(value);
        }

    }

    private Action type;
    private JSONObject details;

    // JsonHandler {

    @Override
    public void handleJson(JSONObject json) {

        // A null object leaves both fields unchanged.
        if (json == null) return;

        // The type is reassigned on every call. A missing key falls back to null, which gives a
        // null type.
        type = Action.fromValue(JsonHelper.getStringOr(json, (String) SdsKeys.keyType.get(), null));
        // details is overwritten only when the key is present. Otherwise any value from an earlier
        // call remains.
        if (json.has((String) SdsKeys.keyDetails.get())) {
            try {
                details = json.getJSONObject((String) SdsKeys.keyDetails.get());
            } catch (JSONException e) {
                // If the value is not a JSON object, the whole JSON is logged with the exception
                // and details keeps its old value.
                Logger3.errorWithThrowable("#SDS01#"+ json, e);
            }
        }

    }

    // } JsonHandler

    public JSONObject getDetails() {
        return details;
    }

    public Action getType() {
        return type;
    }

}
