package tr.com.seldefen.pazarama.datamanager

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Key-value store of the shop over one SharedPreferences file. Objects are kept as Gson JSON.
 */
class SharedPrefHelper(context: Context, prefName: String) {

    private val prefs: SharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    private val gson = Gson()

    fun save(key: String, value: Any?, commit: Boolean = false) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, gson.toJson(value))
        }
        if (commit) editor.commit() else editor.apply()
    }

    fun getString(key: String): String? = prefs.getString(key, null)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun saveObject(commit: Boolean, key: String, value: Any?) = save(key, value?.let { gson.toJson(it) }, commit)

    fun getObject(key: String, type: Type, isJson: Boolean): Any? {
        val json = prefs.getString(key, null) ?: return null
        return if (isJson) gson.fromJson<Any?>(json, type) else json
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
