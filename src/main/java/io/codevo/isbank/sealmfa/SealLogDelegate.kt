/*
 * Forwards log calls to the optional SealLogger held in logger, passing each method's own numeric
 * level along with tag; while logger is null, every call is dropped.
 */
package io.codevo.isbank.sealmfa

import io.codevo.isbank.sealmfa.log.SealLogger

internal object SealLogDelegate : Logger2 {
    var logger: SealLogger? = null

    override fun d(message: String) {
        logger?.log(3, tag, message)
    }

    override fun e(message: String) {
        logger?.log(6, tag, message)
    }

    override fun warn(message: String) {
        logger?.log(5, tag, message)
    }

    public override fun info(message: String) {
        logger?.log(4, tag, message)
    }

    public override fun verbose(message: String) {
        logger?.log(2, tag, message)
    }

    /**
     * Logs the message at level 6 first, then the throwable; a null throwable adds nothing.
     */
    override fun errorWithCause(message: String, throwable: Throwable?) {
        logger?.log(6, tag, message)

        logThrowable(throwable)
    }

    override fun logThrowable(throwable: Throwable?) {
        if (throwable == null) return
        logger?.logException(throwable)
    }
}
