/*
 * Reads one String preference from each snapshot, decrypts it with the store's keystore when
 * encrypted is set, and emits the result downstream.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class StringAsyncCollector(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>,
    private val defaultValue: String?,
    private val encrypted: Boolean,
    private val store: Winehouse
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val result = value[key]
        // A missing key gives defaultValue without any decryption. When encrypted is false, the
        // stored text is emitted unchanged.
        val decryptedResult = if (result == null) {
            defaultValue
        } else if (encrypted) {
            try {
                store.androidKeyStore.decrypt(result)
            } catch (e: Exception) {
                defaultValue
            }
        } else result
        collector.emit(decryptedResult)
    }
}
