/*
 * When run, passes the stored item and its index to the callback.
 */
package com.mirabex.parakod.facelift.recyclerview

/**
 * Indexed item click action class
 */
open class IndexedItemClickAction<T>(
    private val item: T,
    private val index: Int,
    private val itemClick: (T, Int) -> Unit,
) : Action {
    override fun run() {
        itemClick.invoke(item, index)
    }
}
