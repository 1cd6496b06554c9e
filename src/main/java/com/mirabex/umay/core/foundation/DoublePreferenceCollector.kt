/*
 * Turns each Preferences snapshot it receives into one nullable Double setting and forwards it,
 * serving as the collector behind DoublePreferenceFlow.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DoublePreferenceCollector(
    private val collector: FlowCollector<Double?>,
    private val key: Preferences.Key<Double>,
    private val defaultValue: Double?
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is absent, defaultValue is sent instead, and it may itself be null.
        collector.emit(value[key] ?: defaultValue)
    }
}
