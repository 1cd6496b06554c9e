/*
 * Forwards log calls to an optional SealLogger, tagging each with an Android priority constant and
 * a tag decoded on each call. Until setupLogger supplies a logger, every call does nothing.
 */
package io.codevo.isbank.sealmfa

import android.util.Log
import io.codevo.isbank.sealmfa.log.SealLogger

object SealLogFacade : Logger2 {

    /**
     * Only setupLogger can assign this; passing null there turns all logging off again.
     */
    var logger: SealLogger? = null
        private set

    fun setupLogger(
        logger: SealLogger?
    ) {
        this.logger = logger
    }

    // The tag text is stored encoded and decoded on each call
    fun tag(): String {
        return StringDecoder.decode(LogTags.tag.data, LogTags.tag.key) as String
    }

    override fun verbose(message: String) {
        logger?.log(Log.VERBOSE, tag(), message)
    }

    override fun d(message: String) {
        logger?.log(Log.DEBUG, tag(), message)
    }

    override fun info(message: String) {
        logger?.log(Log.INFO, tag(), message)
    }

    override fun warn(message: String) {
        logger?.log(Log.WARN, tag(), message)
    }

    override fun e(message: String) {
        logger?.log(Log.ERROR, tag(), message)
    }

    /**
     * Logs the message at error level first, then passes the cause to logThrowable, which ignores
     * a null cause.
     */
    override fun errorWithCause(message: String, error: Throwable?) {
        logger?.log(Log.ERROR, tag(), message)
        logThrowable(error)
    }

    override fun logThrowable(throwable: Throwable?) {
        if (throwable == null) return
        logger?.logException(throwable)
    }
}
