package io.codevo.isbank.sealmfa.log

/**
 * Receives the SDK's log output; the host app may pass its own (SealContainer.Config.sealLogger).
 * Levels are android.util.Log's.
 */
interface SealLogger {
    fun log(message: String)

    fun log(priority: Int, tag: String, message: String)

    fun logException(throwable: Throwable?)
}
