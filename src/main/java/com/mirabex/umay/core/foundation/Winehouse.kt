/*
 * Wraps the preferences DataStore reached through context in typed helpers that read, write and
 * delete values by string key. Each write and delete launches a coroutine in the given scope and
 * returns at once, so a read made right after may still see the old value. Each typed read blocks
 * the calling thread with runBlocking until DataStore emits its first snapshot. With encrypt or
 * decrypt set, numbers and booleans take the string path: they become text, pass through
 * androidKeyStore and sit under a string key, so they must be read back with the same flag.
 * Objects become JSON through mapper and are stored as strings.
 */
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Holds no values of its own; every value lives in the DataStore, so instances over the same
 * context see the same data.
 */
class Winehouse(internal val context: Context, internal val mapper: Mapper, internal val androidKeyStore: AndroidKeyStore) {
    /**
     * Clears every key of every type in one edit, but only once the launched coroutine runs.
     */
    fun deleteAll(scope: CoroutineScope) {
        scope.launch {
            context.dataStore.edit {
                it.clear()
            }
        }
    }

    /**
     * Each delete runs its edit in the caller's scope, so if that scope is cancelled before the
     * edit runs, the key stays.
     */
    fun deleteBoolean(key: String, scope: CoroutineScope) {
        scope.launch {
            context.dataStore.edit {
                it.remove(booleanPreferencesKey(key))
            }
        }
    }

    fun deleteDouble(key: String, scope: CoroutineScope) {
        scope.launch {
            context.dataStore.edit {
                it.remove(doublePreferencesKey(key))
            }
        }
    }

    fun deleteFloat(key: String, scope: CoroutineScope) {
        scope.launch {
            context.dataStore.edit {
                it.remove(floatPreferencesKey(key))
            }
        }
    }

    fun deleteInt(key: String, scope: CoroutineScope) {
        scope.launch {
            context.dataStore.edit {
                it.remove(intPreferencesKey(key))
            }
        }
    }

    fun deleteLong(key: String, scope: CoroutineScope) {
        scope.launch {
            context.dataStore.edit {
                it.remove(longPreferencesKey(key))
            }
        }
    }

    fun deleteString(key: String, scope: CoroutineScope) {
        scope.launch {
            context.dataStore.edit {
                it.remove(stringPreferencesKey(key))
            }
        }
    }

    // Parses a flow of stored strings into booleans; null strings stay null.
    fun getBooleanAsync(values: Flow<String?>): Flow<Boolean?> {
        return values.map { value ->
            return@map value?.toBoolean()
        }
    }

    /**
     * Emits again on every DataStore change and substitutes defaultValue while the key is absent;
     * it never decrypts.
     */
    fun getBooleanAsync(key: String, defaultValue: Boolean?): Flow<Boolean?> {
        val preferencesKey = booleanPreferencesKey(key)
        return context.dataStore.data.map { preferences ->
            return@map preferences[preferencesKey] ?: defaultValue
        }
    }

    /**
     * Returns the whole Preferences snapshot rather than one value, blocking the caller until
     * DataStore yields it.
     */
    fun getBooleanSync(): Preferences {
        // lateinit works here because runBlocking completes the assignment before the return reads
        // it.
        lateinit var preferences: Preferences
        runBlocking {
            preferences = context.dataStore.data.first()
        }
        return preferences
    }

    fun storeBoolean(data: Boolean?, key: String, encrypt: Boolean = false, coroutineScope: CoroutineScope = GlobalScope) {
        // Null means delete, so storeBoolean(null, "k") removes "k" instead of writing a null.
        if (data == null) return deleteBoolean(key, coroutineScope)
        // Encrypted booleans become text: true is stored as the encrypted form of "true" under a
        // string key, so getBoolean needs decrypt = true to read it.
        if (encrypt) return storeString(data.toString(), key, encrypt = true, coroutineScope = coroutineScope)
        // The default scope is GlobalScope, so the write is not tied to the caller's lifetime.
        coroutineScope.launch {
            context.dataStore.edit { it[booleanPreferencesKey(key)] = data }
        }
    }

    fun storeDouble(data: Double?, key: String, encrypt: Boolean = false, coroutineScope: CoroutineScope = GlobalScope) {
        if (data == null) return deleteDouble(key, coroutineScope)
        if (encrypt) return storeString(data.toString(), key, encrypt = true, coroutineScope = coroutineScope)
        coroutineScope.launch {
            context.dataStore.edit { it[doublePreferencesKey(key)] = data }
        }
    }

    fun storeFloat(data: Float?, key: String, encrypt: Boolean = false, coroutineScope: CoroutineScope = GlobalScope) {
        if (data == null) return deleteFloat(key, coroutineScope)
        if (encrypt) return storeString(data.toString(), key, encrypt = true, coroutineScope = coroutineScope)
        coroutineScope.launch {
            context.dataStore.edit { it[floatPreferencesKey(key)] = data }
        }
    }

    fun storeInt(data: Int?, key: String, encrypt: Boolean = false, coroutineScope: CoroutineScope = GlobalScope) {
        if (data == null) return deleteInt(key, coroutineScope)
        if (encrypt) return storeString(data.toString(), key, encrypt = true, coroutineScope = coroutineScope)
        coroutineScope.launch {
            context.dataStore.edit { it[intPreferencesKey(key)] = data }
        }
    }

    fun storeLong(data: Long?, key: String, encrypt: Boolean = false, coroutineScope: CoroutineScope = GlobalScope) {
        if (data == null) return deleteLong(key, coroutineScope)
        if (encrypt) return storeString(data.toString(), key, encrypt = true, coroutineScope = coroutineScope)
        coroutineScope.launch {
            context.dataStore.edit { it[longPreferencesKey(key)] = data }
        }
    }

    fun storeObject(data: Any?, key: String, encrypt: Boolean = false, coroutineScope: CoroutineScope = GlobalScope) {
        if (data == null) return deleteString(key, coroutineScope)
        // If mapper returns null for the object, nothing is written and any earlier value under
        // the key stays.
        storeString(mapper.toJson(data) ?: return, key, encrypt, coroutineScope)
    }

    fun storeString(data: String?, key: String, encrypt: Boolean = false, coroutineScope: CoroutineScope = GlobalScope) {
        if (data == null) return deleteString(key, coroutineScope)
        // Encryption runs on the calling thread; if it throws, the method returns without writing
        // and leaves any earlier value in place.
        val value: String = try {
            if (encrypt) androidKeyStore.encrypt(data) else data
        } catch (e: Exception) {
            return
        }
        coroutineScope.launch {
            context.dataStore.edit { it[stringPreferencesKey(key)] = value }
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean? = null, decrypt: Boolean = false): Boolean? {
        // The default is turned into text and passed through getString, so a missing key with
        // default true comes back as "true" and parses to true; any other decrypted text except
        // "true" (any case) parses to false.
        if (decrypt) return getString(key, defaultValue?.toString(), true)?.toBoolean()
        val dataKey = booleanPreferencesKey(key)
        // A missing key reads as null, which the elvis replaces with defaultValue.
        return runBlocking { context.dataStore.data.map { preferences -> preferences[dataKey] }.first() }
            ?: defaultValue
    }

    fun getDouble(key: String, defaultValue: Double? = null, decrypt: Boolean = false): Double? {
        if (decrypt) return getString(key, defaultValue?.toString(), true)?.toDouble()
        val dataKey = doublePreferencesKey(key)
        return runBlocking { context.dataStore.data.map { preferences -> preferences[dataKey] }.first() }
            ?: defaultValue
    }

    fun getFloat(key: String, defaultValue: Float? = null, decrypt: Boolean = false): Float? {
        if (decrypt) return getString(key, defaultValue?.toString(), true)?.toFloat()
        val dataKey = floatPreferencesKey(key)
        return runBlocking { context.dataStore.data.map { preferences -> preferences[dataKey] }.first() }
            ?: defaultValue
    }

    fun getInt(key: String, defaultValue: Int? = null, decrypt: Boolean = false): Int? {
        if (decrypt) return getString(key, defaultValue?.toString(), true)?.toInt()
        val dataKey = intPreferencesKey(key)
        return runBlocking { context.dataStore.data.map { preferences -> preferences[dataKey] }.first() }
            ?: defaultValue
    }

    fun getLong(key: String, defaultValue: Long? = null, decrypt: Boolean = false): Long? {
        if (decrypt) return getString(key, defaultValue?.toString(), true)?.toLong()
        val dataKey = longPreferencesKey(key)
        return runBlocking { context.dataStore.data.map { preferences -> preferences[dataKey] }.first() }
            ?: defaultValue
    }

    /**
     * Reads the JSON through getString with no default, so mapper receives null when the key is
     * missing.
     */
    fun <T> getObject(key: String, classOfT: Class<T>, decrypt: Boolean): T? {
        return mapper.fromJson(getString(key, null, decrypt), classOfT)
    }

    fun getString(key: String, defaultValue: String? = null, decrypt: Boolean = false): String? {
        val dataKey = stringPreferencesKey(key)
        // A missing key returns defaultValue as given, without trying to decrypt it.
        val value = runBlocking { context.dataStore.data.map { preferences -> preferences[dataKey] }.first() }
            ?: return defaultValue
        // A value that cannot be decrypted yields the default
        return if (decrypt) try {
            androidKeyStore.decrypt(value)
        } catch (exception: Exception) {
            defaultValue
        } else value
    }
}
