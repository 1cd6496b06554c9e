package io.codevo.isbank.sealmfa

import java.security.MessageDigest

/** A message digest by its JCA name. */
sealed class Digest(val algorithm: String) {

    fun createMessageDigest(): MessageDigest = MessageDigest.getInstance(algorithm)

    fun digest(data: ByteArray): ByteArray = createMessageDigest().digest(data)

    fun digest2(data: ByteArray): ByteArray = digest(data)

    object Sha1Digest : Digest("SHA-1")

    object Sha256Digest : Digest("SHA-256")

    object Sha512Digest : Digest("SHA-512")
}
