/*
 * Converts a flow of nullable strings into nullable Doubles by routing each collection through a
 * DoubleStringMapCollector, with one output per input.
 */
package com.mirabex.umay.core.foundation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoubleStringMapFlow(
    private val upstream: Flow<String?>,
) : Flow<Double?> {
    override suspend fun collect(collector: FlowCollector<Double?>) {
        upstream.collect(
            DoubleStringMapCollector(collector)
        )
    }
}
