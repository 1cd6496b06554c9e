/*
 * Holds the fields of an authorization request as a JsonPayload. Each property is written under
 * the JSON key in its SerialName. The class itself has serial name "3", which
 * kotlinx.serialization uses as its type discriminator in polymorphic serialization.
 */
package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("3")
data class AuthorizationPayload(
    @SerialName("challenge")
    val challenge: String,
    @SerialName("authorizationId")
    val authorizationId: String,
    @SerialName("wys")
    val wys: String?,
    @SerialName("nonce")
    val nonce: String,
    @SerialName("timestamp")
    val timestamp: String,
    /* Bundle identifier */
    @SerialName("bundleIdentifier")
    val bundleIdentifier: String?,
    /* Sdk version */
    @SerialName("sdkVersion")
    val sdkVersion: String,
    /* Android ID */
    @SerialName("androidId")
    val androidId: String?,
    @SerialName("documentSignatures")
    var documentSignatures: List<String>?
) : JsonPayload
