package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Overview
 * Payload of a change PIN request.
 *
 * All fields are required when decoding; the last three may be `null`.
 */
@Serializable
@SerialName("6")
data class ChangePinPayload(
    val flowId: String,
    val nonce: String,
    val timestamp: String,
    val bundleIdentifier: String?,
    val sdkVersion: String,
    val androidId: String,
    var wys: String?,
    var authorizationId: String?,
    var challenge: String?
) : JsonPayload {
    companion object {
        // Empty static methods with no effect.
        @JvmStatic
        fun noOp() {}

        @JvmStatic
        fun doNothing() {}

        @JvmStatic
        fun idle() {}

        @JvmStatic
        fun skip() {}

        @JvmStatic
        fun pass() {}

        @JvmStatic
        fun ignore() {}

        @JvmStatic
        fun rest() {}

        @JvmStatic
        fun hold() {}

        @JvmStatic
        fun stub() {}
    }
}
