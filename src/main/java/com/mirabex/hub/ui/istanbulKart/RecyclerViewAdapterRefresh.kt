package com.mirabex.hub.ui.istanbulKart

/** An adapter that shows a new (filtered) list of its items. */
interface RecyclerViewAdapterRefresh<T> {
    fun refresh(list: ArrayList<T>)
}
