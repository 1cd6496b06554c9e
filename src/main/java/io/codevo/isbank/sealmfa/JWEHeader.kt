package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * JWE header parameters.
 */
@Serializable
@SerialName("io.codevo.isbank.sealmfa.core.token.jwe.JWEHeader")
data class JWEHeader(
    val alg: JweAlgorithm,

    val enc: JweEncryption,

    val epk: JWK?,

    val apu: String?,

    val apv: String?,

    val kid: String?
) {

    /**
     * Returns the JSON wrapped in Base64, not bare JSON.
     */
    fun toJsonString(): String =
        JSONCryptoHelper.encodeToBase64(SealJson.encodeToString(this))


    companion object {
        // Reverses toJsonString: decodes Base64 first, then parses JSON, so the input must be the
        // encoded form, not raw JSON.
        fun fromJsonString(jweHeaderString: String): JWEHeader =
            SealJson.decodeFromString(JSONCryptoHelper.decodeFromBase64(jweHeaderString))
    }
}
