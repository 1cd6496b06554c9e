/*
 * Parses each incoming string to an Int (for example "42" becomes 42) and passes it on; null stays
 * null.
 */
package com.mirabex.umay.core.foundation

import kotlinx.coroutines.flow.FlowCollector

class IntStringMapCollector(
    private val collector: FlowCollector<Int?>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Decimal text such as "4.2" makes toInt throw NumberFormatException.
        collector.emit(value?.toInt())
    }
}
