package io.codevo.isbank.sealmfa

/**
 * Logging contract for SEAL; every level takes a plain message, and both error variants accept a
 * null Throwable.
 */
interface Logger2 {
    /**
     * Implementations may override this; otherwise all output shares the SEAL tag.
     */
    val tag: String
        get() = AndroidSealLogger.TAG // Default log tag for SEAL

    /**
     * Logs an informational message.
     *
     * @param message The message to log.
     */
    fun info(message: String)

    /**
     * Logs a debug message.
     *
     * @param message The message to log.
     */
    fun d(message: String)

    /**
     * Logs a verbose message.
     *
     * @param message The message to log.
     */
    fun verbose(message: String)

    /**
     * Logs a warning message.
     *
     * @param message The message to log.
     */
    fun warn(message: String)

    /**
     * Logs an error message.
     *
     * @param message The message to log.
     */
    fun e(message: String)

    /**
     * Logs an error message with a Throwable.
     *
     * @param message The message to log.
     * @param throwable The Throwable to log, if any.
     */
    fun errorWithCause(message: String, throwable: Throwable?)

    /**
     * Logs a Throwable as an error.
     *
     * @param throwable The Throwable to log as an error, if any.
     */
    fun logThrowable(throwable: Throwable?)
}
