/*
 * Writes a Double into the preferences being edited under a Double key, replacing any earlier
 * value.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

internal fun MutablePreferences.storeDouble(key: String, data: Double) {
    this[doublePreferencesKey(key)] = data
}
