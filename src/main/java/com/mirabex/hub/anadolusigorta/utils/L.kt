package com.mirabex.hub.anadolusigorta.utils

import android.util.Log

/**
 * Logs exceptions that the insurance screens recover from.
 */
object L {
    fun logException(e: Throwable?) {
        Log.w("AnadoluSigorta", e)
    }
}
