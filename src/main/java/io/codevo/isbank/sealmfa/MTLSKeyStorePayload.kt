package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payload holding an mTLS key store entry as a header and a payload string.
 */
@Serializable
@SerialName("5")
data class MTLSKeyStorePayload(
    val header: String,
    val payload: String
) : JsonPayload
