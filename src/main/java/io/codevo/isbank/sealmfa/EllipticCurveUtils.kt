package io.codevo.isbank.sealmfa

import java.nio.ByteBuffer
import java.security.SecureRandom

/**
 * Bit/byte conversions and big-endian encodings shared by the key derivation and AES code.
 */
object EllipticCurveUtils {

    private val random = SecureRandom()

    fun bytesToBits(bytes: Int): Int = bytes * 8

    fun bitsToBytesCount(bits: Int): Int = (bits + 7) / 8

    /** Big-endian, four bytes. */
    fun intToBytes(value: Int): ByteArray = ByteBuffer.allocate(4).putInt(value).array()

    /** Big-endian, eight bytes. */
    fun longToBytes(value: Long): ByteArray = ByteBuffer.allocate(8).putLong(value).array()

    fun randomBytes(count: Int): ByteArray = ByteArray(count).also { random.nextBytes(it) }
}
