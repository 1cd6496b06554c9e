package io.codevo.isbank.sealmfa

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The key and device description that KeyVault2.getKeyMetadata sends, as JSON in Base64 (written
 * from that caller; the JSON keys are the names it sets).
 */
@Serializable
data class KeyMetadata(
    val sdkVersion: String,
    val keyDetails: KeyDetails,
    val deviceDetails: DeviceDetails
)

/** Where the device key is kept and how it is protected; filled in step by step. */
@Serializable
class KeyDetails {
    /** The SDK's own key store, when the key is there; not sent. */
    @Transient
    var providerConfig: SecureStorage? = null

    var certificateChain: List<String>? = null

    var insideSecureHardware: Boolean? = null

    var userAuthRequired: Boolean? = null

    var userAuthEnforced: Boolean? = null
}

@Serializable
data class DeviceDetails(
    val isSecure: Boolean,
    val osVersion: String?,
    val sdkInt: Int,
    val manufacturer: String?,
    val model: String?,
    val gmsAvailable: Boolean,
    val gmsVersionCode: Long?,
    val androidId: String?,
    val imei: String?
)
