package io.codevo.isbank.sealmfa

/**
 * What the SDK reads about the device it runs on.
 */
interface DeviceInfo {
    val sdkInt: Int
}
