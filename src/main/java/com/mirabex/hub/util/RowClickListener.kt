package com.mirabex.hub.util

/**
 * Told which row of a hub list was tapped: its position and its item.
 */
fun interface RowClickListener<T> {
    fun onRowClick(position: Int, item: T)
}
