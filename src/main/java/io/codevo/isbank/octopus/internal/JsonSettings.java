/*
 * Holds four settings read from and written to a JSONObject under keys that are decrypted at each
 * use. handleJson fills the fields from a JSONObject, toJson writes them back out under the same
 * four keys, and the four-argument constructor sets them directly. equals and hashCode decide when
 * two settings count as the same.
 */
package io.codevo.isbank.octopus.internal;

import java.util.Objects;

import org.json.JSONObject;

public class JsonSettings extends JsonRecord2 implements JsonHandler {
    private boolean enabled;
    private String label;
    private Integer level;
    private int count;

    public JsonSettings() {
        super();
    }

    @Override
    public void handleJson(final JSONObject jsonObject) {
        // Each field is read through a JsonHelper getter with a null fallback, so each missing
        // value follows that helper's fallback behavior.
        this.enabled = JsonHelper.getBooleanOr(jsonObject, (String) SettingsKeys.enabledKey.decrypt(), null);
        this.label = JsonHelper.getStringOr(jsonObject, (String) SettingsKeys.labelKey.decrypt(), null);
        this.level = JsonHelper.getIntOr(jsonObject, (String) SettingsKeys.levelKey.decrypt(), null);
        this.count = JsonHelper.getIntOr(jsonObject, (String) SettingsKeys.countKey.decrypt(), null);
    }

    @Override
    public JSONObject toJson() {
        // Writes the same four keys in the same order that handleJson reads them.
        return new JsonBuilder2()
                .putValue((String) SettingsKeys.enabledKey.decrypt(), this.enabled)
                .putValue((String) SettingsKeys.labelKey.decrypt(), this.label)
                .putValue((String) SettingsKeys.levelKey.decrypt(), this.level)
                .putValue((String) SettingsKeys.countKey.decrypt(), this.count);
    }

    public String getLabel() {
        return this.label;
    }

    public Integer getLevel() {
        return this.level;
    }

    public int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final JsonSettings that = ((JsonSettings) o);
        // When both labels are null, only enabled is compared; for example (true, null, 1, 5)
        // equals (true, null, 2, 9).
        if (this.enabled == that.enabled && label == null && that.label == null) {
            return true;
        }
        // Otherwise both labels must be present and equal, along with level and count, and enabled
        // is not compared; for example ("a", 1, 5) matches ("a", 1, 5) whatever enabled is.
        return label != null
                && that.label != null
                && label.equals(that.label)
                && level.equals(that.level)
                && count == that.count;
    }

    @Override
    public int hashCode() {
        // Hashes only level and count; label and enabled are not included.
        return Objects.hash(this.level, this.count);
    }

    public JsonSettings(final boolean enabled_, final String label_, final Integer level_, final int count_) {
        super();
        this.enabled = enabled_;
        this.label = label_;
        this.level = level_;
        this.count = count_;
    }
}
