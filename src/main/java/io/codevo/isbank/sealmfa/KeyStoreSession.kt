/*
 * Runs a block against a key store that is loaded from SecureStorage with the device password.
 * Afterwards it writes the store back, or flushes storage when the store ends up empty.
 */
package io.codevo.isbank.sealmfa

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.KeyStore

class KeyStoreSession(
    private val keyStoreType: String,
    private val storage: SecureStorage,
    private val passwordProvider: DeviceInfo = SystemDeviceInfo
) {
    fun <R> withKeyStore(function: KeyStore.() -> R): R {
        val password = passwordProvider.password.toCharArray()
        val keyStore = KeyStore.getInstance(keyStoreType)
        val source = storage.getBytes()

        if (source != null) {
            keyStore.load(ByteArrayInputStream(source), password)
        } else {
            // When no bytes are stored, load(null) starts a new empty store, so the block can
            // still add entries.
            keyStore.load(null)
        }

        // If the block throws, the store is neither saved nor flushed.
        val result = keyStore.function()

        // An empty key store is not written back to storage
        if (keyStore.size() == 0) {
            storage.flush()
        } else {
            val outputStream = ByteArrayOutputStream()
            keyStore.store(outputStream, password)
            storage.importBytes(outputStream.toByteArray())
        }

        return result
    }
}
