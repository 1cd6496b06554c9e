package io.codevo.isbank.sealmfa

/**
 * What the SDK reads about the device it runs on.
 */
interface DeviceInfo {
    val sdkInt: Int

    /** The host application's package name (subject of the SDK's self-signed certificates). */
    val packageName: String

    /** Password of the SDK's own key store and of the key entries in it. */
    val password: String

    /** When true, the key generators take a key as hardware-bound without examining it. */
    fun isInitialized(): Boolean
}
