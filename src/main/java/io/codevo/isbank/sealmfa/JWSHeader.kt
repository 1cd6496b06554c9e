/*
 * Holds a JWS header for kotlinx.serialization. toJson writes it as JSON and then as Base64Url,
 * and fromJson undoes both steps in reverse order with the same SealJson settings.
 */
package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.codevo.isbank.sealmfa.core.token.jws.JWSHeader")
data class JWSHeader(
    @SerialName("alg")
    val algorithm: JwsAlgorithm,
    @SerialName("typ")
    val type: String = Messages.decodeBase64Object(EncodedStringsE.VALUE_1.encoded, EncodedStringsE.VALUE_1.key) as String,
    @SerialName("jwk")
    val jwk: JWK? = null,
    @SerialName("x5c")
    val certificateChain: List<String>? = null
) {
    fun toJson() = SealJson.json
        .encodeToString(this)
        .encodeUtf8ToBase64Url()

    companion object {
        fun fromJson(jwsHeader: String): JWSHeader =
            SealJson.json.decodeFromString(jwsHeader.decodeBase64UrlToUtf8())
    }
}
