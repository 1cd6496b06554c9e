package io.codevo.isbank.sealmfa

import java.math.BigInteger

/**
 * Unsigned big-endian byte forms of a BigInteger, as JWK's n, e, x and y carry them (base64url).
 */
object BigIntegerCodec {
    /** The magnitude without the sign byte that toByteArray adds for a leading bit 1. */
    fun toUnsignedBytes(value: BigInteger): ByteArray {
        val bytes = value.toByteArray()
        return if (bytes.size > 1 && bytes[0] == 0.toByte()) bytes.copyOfRange(1, bytes.size) else bytes
    }

    /** The magnitude left-padded with zeros to the byte width of a field of the given bit size. */
    fun toFixedBytes(bitLength: Int, value: BigInteger): ByteArray {
        val size = (bitLength + 7) / 8
        val bytes = toUnsignedBytes(value)
        if (bytes.size >= size) return bytes.copyOfRange(bytes.size - size, bytes.size)
        return ByteArray(size - bytes.size) + bytes
    }

    fun encodeBytes(bytes: ByteArray): String = Base64Encoder.encodeBase64Url(bytes)
}
