package com.example.sharedconstants

/**
 * The session header that the phone sends to the watch (as JSON with Gson) before a wallet
 * process.
 */
data class WatchCentralObj(
    val deviceID: String?,
    val userId: String?,
    val cookie: String?,
    val channel: String?,
    val sessionId: String?,
    val randNo: String?,
    val version: String?,
    val deviceName: String?,
    val bundleId: String?,
    val deviceKey: String?,
    val mAId: String?,
    val processKey: Int
)
