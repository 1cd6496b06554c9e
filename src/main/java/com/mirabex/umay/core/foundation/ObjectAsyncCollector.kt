/*
 * Converts each incoming JSON string into an object of the given class with the store's mapper,
 * then emits whatever the mapper returns.
 */
package com.mirabex.umay.core.foundation

import kotlinx.coroutines.flow.FlowCollector

internal class ObjectAsyncCollector(
    private val collector: FlowCollector<Any?>,
    private val store: Winehouse,
    private val type: Class<*>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val result = store.mapper.fromJson(value, type)
        collector.emit(result)
    }
}
