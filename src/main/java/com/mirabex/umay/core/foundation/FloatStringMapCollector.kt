/*
 * Parses each incoming string to a Float (for example "0.75" becomes 0.75f) and passes it on; null
 * stays null.
 */
package com.mirabex.umay.core.foundation

import kotlinx.coroutines.flow.FlowCollector

class FloatStringMapCollector(
    private val collector: FlowCollector<Float?>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Text that is not a number makes toFloat throw NumberFormatException.
        collector.emit(value?.toFloat())
    }
}
