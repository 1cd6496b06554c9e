package com.example.sharedconstants

/**
 * The payment key thresholds that the phone sends to the watch (as JSON with Gson), as stored in
 * the preferences.
 */
data class WatchMastercardAndVisaKeyObj(
    val visaKeyCountTreshold: String?,
    val masterKeyTreshold: String?,
    val visaKeyTreshold: String?,
    val masterKeyCountTreshold: String?,
    val visaMaxSukCountTreshold: String?
)
