/*
 * Presents one String preference as a Flow. Each collection collects the source Preferences flow
 * through a new StringAsyncCollector, which carries the key, the default, the encryption flag and
 * the store.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Async preferences flow for String values. */
internal class StringAsyncFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>,
    private val defaultValue: String?,
    private val encrypted: Boolean,
    private val store: Winehouse
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(StringAsyncCollector(collector, key, defaultValue, encrypted, store))
    }
}
