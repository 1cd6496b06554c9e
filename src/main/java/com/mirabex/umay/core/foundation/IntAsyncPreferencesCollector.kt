/*
 * Turns each Preferences snapshot into the Int stored under one key and passes it on, emitting
 * once per snapshot.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class IntAsyncPreferencesCollector(
    private val collector: FlowCollector<Int?>,
    private val key: Preferences.Key<Int>,
    private val defaultValue: Int?
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // If the snapshot lacks the key, defaultValue is emitted, and that default may itself be
        // null.
        val result = value[key] ?: defaultValue
        collector.emit(result)
    }
}
