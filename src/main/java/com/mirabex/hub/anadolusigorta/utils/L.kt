package com.mirabex.hub.anadolusigorta.utils

import android.util.Log

/**
 * Logs exceptions that the insurance screens recover from, and debug messages.
 */
object L {
    fun logException(e: Throwable?) {
        Log.w("AnadoluSigorta", e)
    }

    fun log(message: String) {
        Log.d("AnadoluSigorta", message)
    }
}
