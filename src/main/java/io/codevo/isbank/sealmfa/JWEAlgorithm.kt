/*
 * Lists the JWE key-management algorithms; each constant serializes as its registered JWE
 * identifier, and the enum itself under a fixed qualified serial name.
 */
package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.codevo.isbank.sealmfa.core.token.jwe.JWEAlgorithm")
internal enum class JWEAlgorithm {
    @SerialName("dir") DIR,
    @SerialName("RSA1_5") RSA1_5,
    @SerialName("RSA-OAEP") RSA_OAEP,
    @SerialName("RSA-OAEP-256") RSA_OAEP_256,
    @SerialName("RSA-OAEP-384") RSA_OAEP_384,
    @SerialName("RSA-OAEP-512") RSA_OAEP_512,
    @SerialName("ECDH-ES") ECDH_ES,
}
