package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens one of the SDK's private preference files as a small key-value store.
 */
public final class PreferenceFactory {

    private PreferenceFactory() {
    }

    public static PreferenceStore open(Context context, String name) {
        return new PreferenceStore(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static final class PreferenceStore {

        private final SharedPreferences preferences;

        private PreferenceStore(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean hasKey(String key) {
            return preferences.contains(key);
        }

        public boolean getFlagOrFalse(String key) {
            return preferences.getBoolean(key, false);
        }

        public String getTextOrNull(String key) {
            return preferences.getString(key, null);
        }

        public void putFlag(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }

        public void putText(String key, String value) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
