package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Activation payload, serialized under the serial name "1".
 */
@Serializable
@SerialName("1")
internal data class ActivationPayload(
    @SerialName("cpk") val customerPublicKey: String,
    @SerialName("ac") val activationCode: String,
    @SerialName("oid") val ownerIdInToken: String,
    val pinStatus: String,
    val nonce: String,
    val timestamp: String,
    val bundleIdentifier: String?,
    val sdkVersion: String,
    val androidId: String
) : JsonPayload
