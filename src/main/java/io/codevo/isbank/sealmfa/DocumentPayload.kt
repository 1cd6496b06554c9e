/*
 * Declares a serializable record tying an authorization id and challenge to a payload, nonce,
 * timestamp and client identifiers.
 */
package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization records this class under the name "2" rather than its class name.
 */
@Serializable
@SerialName("2")
internal data class DocumentPayload(
    val authorizationId: String,
    val challenge: String,
    val payload: String,
    val nonce: String,
    val timestamp: String,
    val bundleIdentifier: String?,
    val sdkVersion: String,
    val androidId: String?
) : JsonPayload
