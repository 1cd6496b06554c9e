package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JWE "enc" values (content encryption, RFC 7518 section 5.1), written for JWEHeader; the
 * serial names are the wire strings.
 */
@Serializable
internal enum class JweEncryption {
    @SerialName("A128CBC-HS256") A128CBC_HS256,
    @SerialName("A192CBC-HS384") A192CBC_HS384,
    @SerialName("A256CBC-HS512") A256CBC_HS512,
    @SerialName("A128GCM") A128GCM,
    @SerialName("A192GCM") A192GCM,
    @SerialName("A256GCM") A256GCM,
}
