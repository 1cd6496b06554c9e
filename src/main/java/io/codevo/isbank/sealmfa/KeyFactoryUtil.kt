package io.codevo.isbank.sealmfa

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

/** Public keys that come as text (written from EmvTagHandler). */
internal object KeyFactoryUtil {
    /** [encoded] is the Base64 of the key's X.509 form; [algorithm] the JCA key factory name. */
    fun parsePublicKey(encoded: String?, algorithm: String): PublicKey =
        KeyFactory.getInstance(algorithm).generatePublic(X509EncodedKeySpec(requireNotNull(encoded).decodeBase64()))
}
