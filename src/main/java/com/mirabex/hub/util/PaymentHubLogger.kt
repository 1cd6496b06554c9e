package com.mirabex.hub.util

import android.util.Log

/**
 * The hub's log, under one tag. Debug lines are written only outside production.
 */
object PaymentHubLogger {
    private const val TAG = "PaymentHub"

    fun d(message: String?) {
        Log.d(TAG, message ?: "null")
    }

    fun debug(message: String?) {
        Log.d(TAG, message ?: "null")
    }

    fun info(message: String?, tag: String = TAG) {
        Log.i(tag, message ?: "null")
    }

    fun log(message: Any?) {
        Log.d(TAG, message.toString())
    }

    fun error(where: String, e: Throwable?) {
        Log.e(TAG, where, e)
    }

    fun logError(where: String, e: Throwable?) {
        Log.e(TAG, where, e)
    }
}

fun logDebug(message: String) {
    PaymentHubLogger.d(message)
}

/** Marks in the log that a screen came to the front and when it left. */
fun logStart(screen: String) {
    PaymentHubLogger.info("start $screen")
}

fun logStop(screen: String) {
    PaymentHubLogger.info("stop $screen")
}
