/*
 * Presents the Int stored under one key as a Flow. Each collection collects the source Preferences
 * flow through a new IntAsyncPreferencesCollector.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Async preferences flow for Int values. */
internal class IntAsyncPreferencesFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<Int>,
    private val defaultValue: Int?
) : Flow<Int?> {
    /**
     * Collection runs in the caller's coroutine, and every collector starts its own pass over the
     * source flow.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        flow.collect(IntAsyncPreferencesCollector(collector, key, defaultValue))
    }
}
