/*
 * Exposes one Double setting as a cold flow: each collect subscribes to the upstream Preferences
 * flow through a new DoublePreferenceCollector.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoublePreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Double>,
    private val defaultValue: Double?,
) : Flow<Double?> {
    override suspend fun collect(collector: FlowCollector<Double?>) {
        // Every upstream snapshot yields one emission, so an unchanged value is emitted again when
        // other keys change.
        upstream.collect(
            DoublePreferenceCollector(
                collector,
                key,
                defaultValue,
            )
        )
    }
}
