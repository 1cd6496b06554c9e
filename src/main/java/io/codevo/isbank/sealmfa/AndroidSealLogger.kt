/*
 * Sends SealLogger output to Logcat. The message and exception methods share one tag, while the
 * levelled method picks the Log call that matches the given priority.
 */
package io.codevo.isbank.sealmfa

import android.util.Log
import io.codevo.isbank.sealmfa.log.SealLogger

/**
 * Android-specific logger implementation using Logcat
 */
object AndroidSealLogger : SealLogger {

    /**
     * Decoded once when the object is initialised; the cast throws if the decoded value is not a
     * String.
     */
    val TAG: String = LogStrings.ANDROID_TAG.let { ObjectDecoder.decodeObject(it.data, it.key) } as String

    override fun log(message: String) {
        Log.i(TAG, message)
    }

    override fun logException(e: Throwable?) {
        // With a null exception, both the message and the throwable passed to Log.e are null.
        Log.e(TAG, e?.message, e)
    }

    /**
     * Any level not listed is written at info.
     */
    override fun log(level: Int, tag: String, message: String) {
        when (level) {
            Log.VERBOSE -> Log.v(tag, message)
            Log.DEBUG -> Log.d(tag, message)
            Log.INFO -> Log.i(tag, message)
            Log.WARN -> Log.w(tag, message)
            Log.ERROR -> Log.e(tag, message)
            Log.ASSERT -> Log.wtf(tag, message)
            else -> Log.i(tag, message)
        }
    }
}
