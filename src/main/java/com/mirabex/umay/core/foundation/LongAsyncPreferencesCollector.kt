/*
 * Turns each Preferences snapshot into the Long stored under one key and passes it on, emitting
 * once per snapshot.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LongAsyncPreferencesCollector(
    private val collector: FlowCollector<Long?>,
    private val key: Preferences.Key<Long>,
    private val defaultValue: Long?
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // If the snapshot lacks the key, defaultValue is emitted, and that default may itself be
        // null.
        val result = value[key] ?: defaultValue
        collector.emit(result)
    }
}
