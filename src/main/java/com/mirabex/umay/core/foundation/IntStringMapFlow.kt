/*
 * Converts a flow of nullable strings into nullable Ints by routing each collection through an
 * IntStringMapCollector, with one output per input.
 */
package com.mirabex.umay.core.foundation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntStringMapFlow(
    private val upstream: Flow<String?>,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(
            IntStringMapCollector(collector)
        )
    }
}
