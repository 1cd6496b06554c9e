/*
 * Parses each incoming string into a Long before passing it downstream.
 */
package com.mirabex.umay.core.foundation

import kotlinx.coroutines.flow.FlowCollector

internal class LongAsyncStringCollector(
    private val collector: FlowCollector<Long?>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // A null string gives null. A non-numeric string such as "12a" makes toLong throw
        // NumberFormatException out of emit.
        val result = value?.toLong()
        collector.emit(result)
    }
}
