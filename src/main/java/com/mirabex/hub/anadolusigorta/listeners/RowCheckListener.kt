package com.mirabex.hub.anadolusigorta.listeners

import android.view.View

/**
 * Told that a row's check box was checked or unchecked: its model, position and new state.
 */
interface RowCheckListener<T> {
    fun onRowChecked(model: T, position: Int, isChecked: Boolean, view: View? = null)
}
