package io.codevo.isbank.sealmfa

import java.io.File

/**
 * Opens the SDK's file-backed entries (written from DeviceOwnerStorage): one entry a file under the
 * app's files directory, kept in [ObjectRegistry] so that one file has one entry. Null while the
 * container has no context.
 */
object EntryFactory {

    @JvmStatic
    fun create(type: EntryType, vararg names: String): FileEntry? {
        val context = SystemDeviceInfo.context ?: return null
        val file = when (type) {
            EntryType.FILE -> File(context.filesDir, names[0])
            EntryType.FILE_WITH_PARENT -> File(File(context.filesDir, names[0]), names[1])
        }
        val key = file.path
        val registry = ObjectRegistry.getInstance()
        synchronized(registry) {
            return registry.get(key) as? FileEntry ?: registry.put(key, FileEntry(file)) as FileEntry
        }
    }
}
