package io.codevo.isbank.sealmfa

import java.security.MessageDigest

/** Hashes PIN bytes with a [HashAlgorithm] through the JCA (written from SealPinProcessor). */
object PinHasher {
    fun hash(bytes: ByteArray, algorithm: HashAlgorithm): ByteArray =
        MessageDigest.getInstance(algorithm.algorithm).digest(bytes)
}
