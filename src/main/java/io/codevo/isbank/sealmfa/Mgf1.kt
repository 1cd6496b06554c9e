/*
 * Derives key bytes from a seed by hashing counter blocks, rejects any parameters other than
 * ConcatKDF, and logs every failure before rethrowing it.
 */
package io.codevo.isbank.sealmfa

import java.io.ByteArrayOutputStream

/**
 * Counter-based hash KDF: concatenates hash(counter || seed || otherInfo) blocks,
 * counter starting at 1, and truncates the output to keySize bits.
 * Hash chosen by [KdfParameters.ConcatKDFParams.digest].
 */
internal object Mgf1 : KeyDerivationFunction {

    override fun deriveKey(seed: ByteArray, params: KdfParameters): ByteArray {
        try {
            require(params is KdfParameters.ConcatKDFParams) {
                val encoded = ErrorMessages.UNSUPPORTED_PARAMS
                StringDecoder.decode(encoded.data, encoded.key)
            }

            val out = ByteArrayOutputStream()
            val digest = params.digest.createMessageDigest()
            // The digest length is converted to bits so it shares units with keySize, which is in
            // bits.
            val hashLen = EllipticCurveUtils.bytesToBits(digest.getDigestLength())
            // For example, keySize 384 with a 256-bit hash gives (384+255)/256 = 2 blocks, and
            // keySize 256 gives 1.
            val n = (params.keySize + hashLen - 1) / hashLen  // ceil
            for (i in 1..n) {
                digest.update(EllipticCurveUtils.intToBytes(i))
                digest.update(seed)
                digest.update(params.otherInfo)
                // digest() also resets the digest, so each block hashes only its own counter, seed
                // and otherInfo.
                out.write(digest.digest())
            }

            val result = out.toByteArray()
            // A keySize that is not a multiple of 8 is rounded down to whole bytes.
            val target = params.keySize / 8
            return when {
                // Two 32-byte blocks for a 384-bit key make 64 bytes, which are sliced to the
                // first 48.
                result.size == target -> result
                else -> result.sliceArray(0 until target)
            }
        } catch (t: Throwable) {
            // This also catches the require failure above, so unsupported parameters are logged
            // before they propagate.
            SealLog.logError("\$CKDF00\$", t)
            throw t
        }
    }
}
