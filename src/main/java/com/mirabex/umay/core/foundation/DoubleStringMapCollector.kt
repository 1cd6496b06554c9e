/*
 * Parses each incoming string to a Double (for example "2.5" becomes 2.5) and passes it on; null
 * stays null.
 */
package com.mirabex.umay.core.foundation

import kotlinx.coroutines.flow.FlowCollector

class DoubleStringMapCollector(
    private val collector: FlowCollector<Double?>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(value?.toDouble())
    }
}
