/*
 * Reads client settings from a JSON object and keeps the raw object for getJson. Any missing key
 * falls back to the current field value.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class ScanConfig implements JsonHandler {
    private String clientId = "";
    private String clientName = "";
    private boolean verbose = false;
    private int timeout = 1000;
    private boolean enabled = false;

    private JSONObject json;

    protected ScanConfig() {
    }

    @Override
    public void handleJson(JSONObject json) {
        this.json = json;
        // Each field's current value is passed as its fallback, so a second call keeps values from
        // the first call for keys it lacks. The first call falls back to the initializers, e.g.
        // timeout 1000.
        clientId = JsonHelper.getStringOr(json, (String) StatusKeys.KEY_A.decrypt(), clientId);
        clientName = JsonHelper.getStringOr(json, (String) StatusKeys.KEY_B.decrypt(), clientName);
        enabled = JsonHelper.getBooleanOr(json, (String) StatusKeys.KEY_D.decrypt(), enabled);
        verbose = JsonHelper.getBooleanOr(json, (String) StatusKeys.KEY_I.decrypt(), verbose);
        timeout = JsonHelper.getIntOr(json, (String) StatusKeys.KEY_C.decrypt(), timeout);
    }

    public String getClientName() {
        return clientName;
    }

    public JSONObject getJson() {
        return json;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The dialog flag that AlertDialogFactory reads (stored under the verbose key). */
    public boolean isCancelable() {
        return verbose;
    }
}
