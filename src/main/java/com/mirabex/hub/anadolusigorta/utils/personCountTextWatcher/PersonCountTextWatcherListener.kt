/*
 * Callback through which PersonCountTextWatcher reports a step of 1 or -1.
 */
package com.mirabex.hub.anadolusigorta.utils.personCountTextWatcher

interface PersonCountTextWatcherListener {
    fun onCountChanged(position: Int)
}
