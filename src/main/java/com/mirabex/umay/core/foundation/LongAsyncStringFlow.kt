/*
 * Turns a flow of nullable strings into a flow of nullable Longs by collecting the source through
 * a LongAsyncStringCollector.
 */
package com.mirabex.umay.core.foundation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Async string flow wrapper. */
internal class LongAsyncStringFlow(
    private val flow: Flow<String?>
) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        flow.collect(LongAsyncStringCollector(collector))
    }
}
