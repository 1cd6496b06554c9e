/*
 * Adds an optional label to the JSON parsing that ProductConfig already performs.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class LabelledResult
        extends ProductConfig {
    private String label;

    @Override
    public void handleJson(JSONObject json) {
        // Runs the base parsing first so the base fields are filled before the label is read.
        super.handleJson(json);
        // The label stays null when the key is missing, because getStringOr is given null as its
        // default.
        label = JsonHelper.getStringOr(json, (String) StringKeys.labelKey.decrypt(), null);
    }

    public String getLabel() { return label; }
}
