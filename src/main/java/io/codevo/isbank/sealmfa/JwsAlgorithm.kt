/*
 * Names six JWS signing algorithms: RSA or ECDSA, each with SHA-256, SHA-384 or SHA-512, and each
 * serialized by its short identifier.
 */
package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON Web Signature, cryptographic algorithmları belirtir.
 */
@Serializable
@SerialName("io.codevo.isbank.sealmfa.core.token.jws.JWSAlgorithm")
enum class JwsAlgorithm {
    /**
     * The JSON carries the short name, for example "RS256", rather than the constant name.
     */
    @SerialName("RS256")
    RSA_SHA_256,
    @SerialName("RS384")
    RSA_SHA_384,
    @SerialName("RS512")
    RSA_SHA_512,
    @SerialName("ES256")
    ECDSA_SHA_256,
    @SerialName("ES384")
    ECDSA_SHA_384,
    @SerialName("ES512")
    ECDSA_SHA_512,
    ;
}
