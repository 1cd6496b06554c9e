package com.mirabex.umay.core.foundation

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class Winehouse(private val context: Context) {
    fun deleteAll(scope: CoroutineScope) {
        // Fire-and-forget: this returns before the clear is written, and nothing runs if the scope
        // is already cancelled.
        scope.launch {
            context.getDataStore().edit {
                it.clear()
            }
        }
    }

    fun deleteBoolean(key: String, scope: CoroutineScope) {
        scope.launch {
            context.getDataStore().edit {
                // Removing a key that is absent leaves the store unchanged.
                it.remove(booleanPreferencesKey(key))
            }
        }
    }

    fun deleteDouble(key: String, scope: CoroutineScope) {
        scope.launch {
            context.getDataStore().edit {
                it.remove(doublePreferencesKey(key))
            }
        }
    }

    fun deleteFloat(key: String, scope: CoroutineScope) {
        scope.launch {
            context.getDataStore().edit {
                it.remove(floatPreferencesKey(key))
            }
        }
    }

    fun deleteInt(key: String, scope: CoroutineScope) {
        scope.launch {
            context.getDataStore().edit {
                it.remove(intPreferencesKey(key))
            }
        }
    }

    fun deleteLong(key: String, scope: CoroutineScope) {
        scope.launch {
            context.getDataStore().edit {
                it.remove(longPreferencesKey(key))
            }
        }
    }

    fun deleteString(key: String, scope: CoroutineScope) {
        scope.launch {
            context.getDataStore().edit {
                it.remove(stringPreferencesKey(key))
            }
        }
    }

    // Parses a flow of stored strings into booleans; null strings stay null.
    fun getBooleanAsync(values: Flow<String?>): Flow<Boolean?> {
        // Only "true", in any letter case, parses to true; any other text gives false.
        return values.map { value ->
            return@map value?.toBoolean()
        }
    }

    fun getBooleanAsync(key: String, defaultValue: Boolean?): Flow<Boolean?> {
        val preferencesKey = booleanPreferencesKey(key)
        // Emits again on every change to the store, not only to this key; a missing key yields
        // defaultValue.
        return context.getDataStore().data.map { preferences ->
            return@map preferences[preferencesKey] ?: defaultValue
        }
    }

    fun getBooleanSync(): Preferences {
        lateinit var preferences: Preferences
        // Blocks the calling thread until the store yields its first snapshot, and returns the
        // whole Preferences rather than a single boolean.
        runBlocking {
            preferences = context.getDataStore().data.first()
        }
        return preferences
    }
}
