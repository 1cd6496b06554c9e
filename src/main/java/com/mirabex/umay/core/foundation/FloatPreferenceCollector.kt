/*
 * Turns each Preferences snapshot it receives into one nullable Float setting and forwards it,
 * serving as the collector behind FloatPreferenceFlow.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FloatPreferenceCollector(
    private val collector: FlowCollector<Float?>,
    private val key: Preferences.Key<Float>,
    private val defaultValue: Float?
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is absent, defaultValue is sent instead, and it may be null.
        collector.emit(value[key] ?: defaultValue)
    }
}
