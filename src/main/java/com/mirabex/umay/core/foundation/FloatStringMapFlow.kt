/*
 * Converts a flow of nullable strings into nullable Floats by routing each collection through a
 * FloatStringMapCollector, with one output per input.
 */
package com.mirabex.umay.core.foundation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatStringMapFlow(
    private val upstream: Flow<String?>,
) : Flow<Float?> {
    override suspend fun collect(collector: FlowCollector<Float?>) {
        upstream.collect(
            FloatStringMapCollector(collector)
        )
    }
}
