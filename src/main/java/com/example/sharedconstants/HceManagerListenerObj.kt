package com.example.sharedconstants

/**
 * The watch's answer to a wallet creation (read from JSON with Gson).
 */
data class HceManagerListenerObj(
    val isSuccess: Boolean = false,
    val isFinish: Boolean? = null,
    val message: String? = null
)
