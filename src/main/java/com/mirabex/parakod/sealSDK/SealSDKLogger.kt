/*
 * Adapts the Seal SDK's SealLogger to Android Log. Priority-tagged messages go out at warning
 * level whatever their priority, exceptions go out at error level with their stack trace, and the
 * one-argument form goes out at info level.
 */
package com.mirabex.parakod.sealSDK

import android.util.Log

import io.codevo.isbank.sealmfa.log.SealLogger

class SealSDKLogger : SealLogger {
    override fun log(priority: Int, tag: String, message: String) {
        Log.w(tag, message)
    }

    override fun logException(throwable: Throwable?) {
        Log.e(throwable.toString(), Log.getStackTraceString(throwable))
    }

    override fun log(message: String) {
        Log.i(message, "")
    }

}
