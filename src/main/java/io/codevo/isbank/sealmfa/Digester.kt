/*
 * Resolves a hash algorithm name at run time and hashes bytes with it. Each of the three objects
 * passes the data and key of one DigestStrings entry to Messages.decodeBase64Object and casts the
 * result to String. getMessageDigest then asks MessageDigest for an instance by that name, and
 * digest2 hashes a whole array in one call.
 */
package io.codevo.isbank.sealmfa

import java.security.MessageDigest

interface Digester {
    fun getAlgorithm(): String

    /**
     * A new instance is fetched on each call, so no digest state carries over between calls. An
     * unknown name makes getInstance throw NoSuchAlgorithmException.
     */
    fun getMessageDigest(): MessageDigest = MessageDigest.getInstance(getAlgorithm())

    fun digest2(data: ByteArray): ByteArray = getMessageDigest().digest(data)

    object PrimaryDigester : Digester {
        // The name is decoded again on every call and is not cached.
        override fun getAlgorithm(): String = Messages.decodeBase64Object(
            DigestStrings.PRIMARY.data,
            DigestStrings.PRIMARY.key
        ) as String

        override fun getMessageDigest(): MessageDigest = MessageDigest.getInstance(getAlgorithm())
    }

    object SecondaryDigester : Digester {
        override fun getAlgorithm(): String = Messages.decodeBase64Object(
            DigestStrings.SECONDARY.data,
            DigestStrings.SECONDARY.key
        ) as String

        override fun getMessageDigest(): MessageDigest = MessageDigest.getInstance(getAlgorithm())
    }

    object TertiaryDigester : Digester {
        override fun getAlgorithm(): String = Messages.decodeBase64Object(
            DigestStrings.TERTIARY.data,
            DigestStrings.TERTIARY.key
        ) as String

        override fun getMessageDigest(): MessageDigest = MessageDigest.getInstance(getAlgorithm())
    }
}
