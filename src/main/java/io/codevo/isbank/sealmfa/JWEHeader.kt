/*
 * Converts JWE header parameters to and from base64url-encoded JSON through the shared SealJson
 * configuration; toJsonString and fromJsonString are inverse steps, so a header encoded by one
 * decodes with the other.
 */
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
internal data class JWEHeader(
    val alg: JWEAlgorithm,

    val enc: JweEncryption,

    val epk: JWK?,

    val apu: String?,

    val apv: String?,

    val kid: String?
) {

    /**
     * The result is base64url text of the UTF-8 JSON, not plain JSON.
     */
    fun toJsonString(): String =
        SealJson.json.encodeToString(this).encodeUtf8ToBase64Url()


    companion object {
        // Input must be base64url; it is decoded to UTF-8 JSON before parsing.
        fun fromJsonString(jweHeaderString: String): JWEHeader =
            SealJson.json.decodeFromString(jweHeaderString.decodeBase64UrlToUtf8())
    }
}
