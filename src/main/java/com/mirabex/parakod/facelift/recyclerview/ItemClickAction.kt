/*
 * When run, passes the stored item to the supplied callback.
 */
package com.mirabex.parakod.facelift.recyclerview

/**
 * Item click action class
 */
open class ItemClickAction<T>(
    private val item: T,
    private val itemClick: (T) -> Unit,
) : Action {
    override fun run() {
        itemClick.invoke(item)
    }
}
