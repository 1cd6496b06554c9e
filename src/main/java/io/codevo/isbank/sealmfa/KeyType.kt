/*
 * Serializable key kinds: SYMMETRIC serializes as "oct"; EC and RSA keep their names.
 */
package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.codevo.isbank.sealmfa.core.token.jwk.KeyType")
enum class KeyType {
    @SerialName("oct")
    SYMMETRIC,
    EC,
    RSA,
}
