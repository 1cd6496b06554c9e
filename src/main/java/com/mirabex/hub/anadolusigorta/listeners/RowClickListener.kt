package com.mirabex.hub.anadolusigorta.listeners

import android.view.View

/**
 * Told which row of an insurance list was tapped: its model, its position and its view.
 */
interface RowClickListener<T> {
    fun onRowClick(model: T, position: Int, view: View? = null)
}
