/*
 * Presents a flow of JSON strings as a flow of objects of one class. Each conversion goes to an
 * ObjectAsyncCollector that holds the same store and type.
 */
package com.mirabex.umay.core.foundation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Async string flow wrapper. */
internal class ObjectAsyncFlow(
    private val flow: Flow<String?>,
    private val store: Winehouse,
    private val type: Class<*>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ObjectAsyncCollector(collector, store, type))
    }
}
