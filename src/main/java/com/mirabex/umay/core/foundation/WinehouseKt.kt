/*
 * Holds the preferences DataStore kept in the file named "umay", reached through a Context
 * extension.
 */
package com.mirabex.umay.core.foundation

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "umay")

/**
 * Public accessor that readPreferences uses to reach the shared store.
 */
fun dataStoreOf(context: Context): DataStore<Preferences> {
    return context.dataStore
}
