package io.codevo.isbank.sealmfa

import android.util.Base64
import org.json.JSONObject
import java.io.File
import java.util.Date

/**
 * An [EncryptedPreferences] kept in one JSON file. Values are written in RAW form, passed through
 * the callback's transformReverse unless the callback skips it; reads transform them back (in
 * [EncryptedPreferences.readValue]) and keep the result only in memory.
 */
class FileEntry(private val file: File) : EncryptedPreferences() {

    override fun getKey(): String = file.path

    override fun markInitialized() {
        cache.set(readFile())
        super.markInitialized()
    }

    override fun evict() = reset()

    override fun putValue(key: String, value: Any, isDeviceOwner: DeviceOwnerCallback) {
        val plain: Any = when (value) {
            is ByteArray -> Base64.encodeToString(value, Base64.NO_WRAP)
            is Date -> value.time
            else -> value
        }
        val stored = if (isDeviceOwner.shouldSkipDecrypt()) plain else isDeviceOwner.transformReverse(plain)
        val entry = JSONObject()
            .put(modeKey.toString(), ValueMode.RAW.name)
            .put(valueKey.toString(), stored)
        lock.writeLock().lock()
        try {
            ensureInitialized()
            cache.get().put(key, entry)
            writeFile(readFile().put(key, entry))
        } finally {
            lock.writeLock().unlock()
        }
    }

    override fun remove(key: String) {
        lock.writeLock().lock()
        try {
            cache.get().remove(key)
            val stored = readFile()
            stored.remove(key)
            writeFile(stored)
        } finally {
            lock.writeLock().unlock()
        }
    }

    override fun clear() {
        lock.writeLock().lock()
        try {
            cache.set(JSONObject())
            file.delete()
        } finally {
            lock.writeLock().unlock()
        }
    }

    private fun readFile(): JSONObject =
        if (file.isFile) JSONObject(file.readText(Charsets.UTF_8)) else JSONObject()

    private fun writeFile(json: JSONObject) {
        file.parentFile?.mkdirs()
        file.writeText(json.toString(), Charsets.UTF_8)
    }
}
