/*
 * Writes a Long into the preferences being edited under a Long key, replacing any earlier value.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

internal fun MutablePreferences.storeLong(key: String, data: Long) {
    this[longPreferencesKey(key)] = data
}
