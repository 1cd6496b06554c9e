package io.codevo.isbank.tapauth.nfc

import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/** The ICAO 9303 helpers of the chip reader: BAC keys, padding, lengths and file ids. */
object Util {
    private val checkWeights = intArrayOf(7, 3, 1)

    /** ICAO 9303 check digit of an MRZ field ('<' counts 0, letters A=10..Z=35). */
    fun checkDigit(field: String): Char {
        var sum = 0
        field.forEachIndexed { i, c ->
            val value = when (c) {
                in '0'..'9' -> c - '0'
                in 'A'..'Z' -> c - 'A' + 10
                else -> 0
            }
            sum += value * checkWeights[i % 3]
        }
        return '0' + sum % 10
    }

    /** The BAC key seed: the first 16 bytes of SHA-1 over the MRZ fields with their check digits. */
    fun keySeed(mrz: MrzInfo): ByteArray {
        var number = mrz.documentNumber
        while (number.length < 9) number += "<"
        val information = number + checkDigit(number) +
            mrz.dateOfBirth + checkDigit(mrz.dateOfBirth) +
            mrz.dateOfExpiry + checkDigit(mrz.dateOfExpiry)
        return MessageDigest.getInstance("SHA-1").digest(information.toByteArray(Charsets.US_ASCII)).copyOf(16)
    }

    /**
     * Derives a two-key 3DES key (K1 K2 K1) from a seed: SHA-1 over seed and the 4-byte counter
     * (1 for encryption, 2 for MAC), with DES parity set.
     */
    fun deriveKey(keySeed: ByteArray, keySize: Int = 128, mode: Int): SecretKey {
        val digest = MessageDigest.getInstance("SHA-1")
        digest.update(keySeed)
        digest.update(byteArrayOf(0, 0, 0, mode.toByte()))
        val hash = digest.digest()
        val key = hash.copyOf(keySize / 8)
        for (i in key.indices) {
            val b = key[i].toInt() and 0xFE
            key[i] = (b or if (Integer.bitCount(b) % 2 == 0) 1 else 0).toByte()
        }
        return SecretKeySpec(key + key.copyOf(8), "DESede")
    }

    /** The send sequence counter after BAC: the low 4 bytes of RND.ICC then of RND.IFD. */
    fun computeSendSequence(rndIcc: ByteArray, rndIfd: ByteArray): Long {
        var ssc = 0L
        for (i in 4..7) ssc = (ssc shl 8) or (rndIcc[i].toLong() and 0xFF)
        for (i in 4..7) ssc = (ssc shl 8) or (rndIfd[i].toLong() and 0xFF)
        return ssc
    }

    fun longToBytes(value: Long): ByteArray = ByteArray(8) { i -> (value shr (56 - 8 * i)).toByte() }

    /** ISO 9797-1 padding method 2: 0x80, then zeros up to a multiple of blockSize. */
    fun pad(bytes: ByteArray, offset: Int, length: Int, blockSize: Int): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(bytes, offset, length)
        out.write(0x80)
        while (out.size() % blockSize != 0) out.write(0)
        return out.toByteArray()
    }

    fun unpad(bytes: ByteArray): ByteArray {
        var i = bytes.size - 1
        while (i >= 0 && bytes[i] == 0.toByte()) i--
        require(i >= 0 && bytes[i] == 0x80.toByte()) { "bad padding" }
        return bytes.copyOf(i)
    }

    /** A BER length: one byte below 0x80, else 0x81 or 0x82 and the length bytes. */
    fun encodeLength(length: Int): ByteArray = when {
        length < 0x80 -> byteArrayOf(length.toByte())
        length <= 0xFF -> byteArrayOf(0x81.toByte(), length.toByte())
        else -> byteArrayOf(0x82.toByte(), (length shr 8).toByte(), length.toByte())
    }

    /** The length in a file's first four bytes (tag, then a BER length). */
    fun lengthOf(header: ByteArray): Int = when (header[1].toInt() and 0xFF) {
        0x81 -> header[2].toInt() and 0xFF
        0x82 -> ((header[2].toInt() and 0xFF) shl 8) or (header[3].toInt() and 0xFF)
        else -> header[1].toInt() and 0xFF
    }

    fun tagBytes(fid: Short): ByteArray = byteArrayOf((fid.toInt() shr 8).toByte(), fid.toByte())

    /** "DG<n>" for the file id 0x01nn of data group n. */
    fun tagName(fid: Short): String = "DG" + (fid.toInt() and 0xFF)

    fun tagCode(name: String): Short = (0x0100 or name.removePrefix("DG").toInt()).toShort()
}
