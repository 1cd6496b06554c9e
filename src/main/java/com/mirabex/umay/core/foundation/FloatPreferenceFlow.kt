/*
 * Exposes one Float setting as a cold flow: each collect subscribes to the upstream Preferences
 * flow through a new FloatPreferenceCollector.
 */
package com.mirabex.umay.core.foundation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Float>,
    private val defaultValue: Float?,
) : Flow<Float?> {
    override suspend fun collect(collector: FlowCollector<Float?>) {
        // Every upstream snapshot yields one emission, so an unchanged value is emitted again when
        // other keys change.
        upstream.collect(
            FloatPreferenceCollector(
                collector,
                key,
                defaultValue,
            )
        )
    }
}
