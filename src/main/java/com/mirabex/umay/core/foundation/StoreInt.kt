/*
 * Writes an Int into the preferences being edited under an Int key, replacing any earlier value.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal fun MutablePreferences.storeInt(key: String, data: Int) {
    this[intPreferencesKey(key)] = data
}
