/*
 * Converts the two legacy integer settings in a private SharedPreferences file into the four
 * preferred settings, or gives default settings to an activated store that lacks them. migrate and
 * clear both work on the file named by prefsName. clear removes only the legacy keys and leaves
 * the preferred keys that migrate wrote.
 */
package io.codevo.isbank.sealmfa

import android.content.Context
import android.content.SharedPreferences

/**
 * Migrates legacy preferences to the preferred settings
 *
 * @property context [Context]
 * @property prefsName [String]
 */
@SealVersion(1)
@StorageTag("PRE-LKPM")
class LegacyPreferences (
    private val context: Context,
    private val prefsName: String
) : PreferenceMigration {

    /* [PreferenceMigration overrides] */
    override fun migrate() {
        /* Initialize shared preferences */
        val prefs : SharedPreferences =
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // This is false only when both legacy keys are present. Then the first branch converts
        // them; otherwise the store is checked for missing preferred settings.
        val extractRequired =
            !(prefs.contains(PreferenceKeys.PreferenceKey.LEGACY_SIGNATURE_PREFERENCE.key) &&
                    prefs.contains(PreferenceKeys.PreferenceKey.LEGACY_ENCRYPTION_PREFERENCE.key))
        if (!extractRequired) {
            /* Retrieve information */
            val signature : Int =
                prefs.getInt(PreferenceKeys.PreferenceKey.LEGACY_SIGNATURE_PREFERENCE.key, -1)
            val encryption : Int =
                prefs.getInt(PreferenceKeys.PreferenceKey.LEGACY_ENCRYPTION_PREFERENCE.key, -1)
            SealLog.log("\$LKPM0\$ $signature - $encryption")

            val editor = prefs.edit()
            // Environment and key type get fixed values; only the two strategies depend on the
            // legacy data.
            editor.putInt(PreferenceKeys.PreferenceKey.PREFERRED_ENVIRONMENT.key, 0)
            editor.putInt(PreferenceKeys.PreferenceKey.PREFERRED_KEY_TYPE.key, 3)
            // Legacy values are shifted: a stored signature of 1 becomes 4, and an encryption of 1
            // becomes 2.
            editor.putInt(PreferenceKeys.PreferenceKey.PREFERRED_SIGNATURE_STRATEGY.key, 3 + signature)
            editor.putInt(PreferenceKeys.PreferenceKey.PREFERRED_ENCRYPTION_STRATEGY.key, 1 + encryption)
            // commit writes synchronously, so the new values are stored before migrate returns.
            editor.commit()
        } else {
            /* Only an activated storage without the preferred settings gets the defaults */
            val signatureMissing : Boolean = prefs.contains(PreferenceKeys.PreferenceGroup.ACTIVATION.key)
                    && (!prefs.contains(PreferenceKeys.PreferenceKey.PREFERRED_ENVIRONMENT.key)
                    || !prefs.contains(PreferenceKeys.PreferenceKey.PREFERRED_KEY_TYPE.key)
                    || !prefs.contains(PreferenceKeys.PreferenceKey.PREFERRED_SIGNATURE_STRATEGY.key)
                    || !prefs.contains(PreferenceKeys.PreferenceKey.PREFERRED_ENCRYPTION_STRATEGY.key))
            // This runs only when the activation entry exists and at least one preferred key is
            // absent. All four keys are then rewritten, replacing any that were present.
            if (signatureMissing) {
                val editor = prefs.edit()
                editor.putInt(PreferenceKeys.PreferenceKey.PREFERRED_ENVIRONMENT.key, 0)
                editor.putInt(PreferenceKeys.PreferenceKey.PREFERRED_KEY_TYPE.key, 3)
                editor.putInt(PreferenceKeys.PreferenceKey.PREFERRED_SIGNATURE_STRATEGY.key, 3)
                editor.putInt(PreferenceKeys.PreferenceKey.PREFERRED_ENCRYPTION_STRATEGY.key, 2)
                editor.commit()
                SealLog.log("\$LKPM1\$")
            }
        }
    }

    /**
     * This removes just the two legacy keys. If it runs before migrate, migrate takes the default
     * branch instead of converting them.
     */
    override fun clear() {
        val prefs: SharedPreferences =
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.remove(PreferenceKeys.PreferenceKey.LEGACY_SIGNATURE_PREFERENCE.key)
        editor.remove(PreferenceKeys.PreferenceKey.LEGACY_ENCRYPTION_PREFERENCE.key)
        editor.commit()
    }
}
