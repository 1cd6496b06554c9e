/*
 * Writes a String into the preferences being edited under a String key, replacing any earlier
 * text.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal fun MutablePreferences.storeString(key: String, text: String) {
    this[stringPreferencesKey(key)] = text
}
