/*
 * Presents the Long stored under one key as a Flow. Each collection collects the source
 * Preferences flow through a new LongAsyncPreferencesCollector.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Async preferences flow for Long values. */
internal class LongAsyncPreferencesFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<Long>,
    private val defaultValue: Long?
) : Flow<Long?> {
    /**
     * Collection runs in the caller's coroutine, and every collector starts its own pass over the
     * source flow.
     */
    override suspend fun collect(collector: FlowCollector<Long?>) {
        flow.collect(LongAsyncPreferencesCollector(collector, key, defaultValue))
    }
}
