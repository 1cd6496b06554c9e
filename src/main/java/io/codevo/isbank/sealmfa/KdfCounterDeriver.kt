/*
 * Derives key bytes from an input secret by hashing input, a 4-byte big-endian counter and the
 * parameters' iv once per round, concatenating each round's digest, then cutting the result to
 * keySize / 8 bytes. Any failure is logged and rethrown unchanged.
 */
package io.codevo.isbank.sealmfa

import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder

object KdfCounterDeriver : KeyDerivationFunction {
    override fun deriveKey(
        input: ByteArray,
        params: KdfParameters,
    ): ByteArray {
        try {
            // Only ISO18033KDFParams are accepted, because the digest, keySize and iv all come
            // from that subtype.
            if (params !is KdfParameters.ISO18033KDFParams) {
                val message = EncryptedStrings.invalidParameters
                throw IllegalArgumentException(
                    (StringDecoder.decode(message.value, message.key) as Serializable).toString()
                )
            }

            val result = ByteArrayOutputStream()
            val digest = params.digest.createMessageDigest()
            val digestSize = EllipticCurveUtils.bytesToBits(digest.digestLength)
            // Ceiling division so the digests cover the whole key, e.g. keySize 256 with a
            // digestSize of 160 gives 2 rounds.
            val rounds =
                (params.keySize + digestSize - 1) /
                    digestSize
            var counter = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(1).array()
            var nextCounter = 0
            for (i in 0 until rounds) {
                // KDF usually is in the form of (input, counter, aux)
                digest.update(input)
                digest.update(counter)
                digest.update(params.iv)
                // digest() also resets the MessageDigest, so every round hashes only its own
                // input, counter and iv.
                result.write(digest.digest())
                // Only the low byte is incremented, e.g. 00 00 00 01 becomes 00 00 00 02.
                counter[counter.size - 1]++

                // re-encode the counter once its low byte wraps around
                if (counter[counter.size - 1].toInt() == 0) {
                    // When 00 00 00 FF wraps to 00 00 00 00, the counter is re-encoded from
                    // nextCounter as 00 00 01 00, and each later wrap adds a further 256.
                    nextCounter += 256
                    counter = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(nextCounter).array()
                }
            }

            val resultByteArray = result.toByteArray()
            // If there are extra digest bytes, keep the first keySize / 8, e.g. 40 bytes from two
            // 20-byte rounds become 32.
            return if (resultByteArray.size == params.keySize / 8) {
                resultByteArray
            } else {
                resultByteArray.sliceArray(0 until params.keySize / 8)
            }
        } catch (e: Throwable) {
            // Logs under a fixed tag, including the invalid-parameters error, then rethrows the
            // same throwable.
            SealLog.logError("\$IKDF0\$", e)
            throw e
        }
    }
}
