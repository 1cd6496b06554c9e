/*
 * Writes a Boolean into the preferences being edited under a Boolean key, replacing any earlier
 * value.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal fun MutablePreferences.storeBoolean(key: String, data: Boolean) {
    this[booleanPreferencesKey(key)] = data
}
