/*
 * Writes a Float into the preferences being edited under a Float key, replacing any earlier value.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

internal fun MutablePreferences.storeFloat(key: String, data: Float) {
    this[floatPreferencesKey(key)] = data
}
