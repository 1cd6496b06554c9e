package io.codevo.isbank.sealmfa

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Mgf1Test {
    // The ECDH-ES key agreement example of RFC 7518, appendix C: shared secret Z, "A128GCM",
    // "Alice", "Bob", 128 bits.
    private val z = intArrayOf(
        158, 86, 217, 29, 129, 113, 53, 211, 114, 131, 66, 131, 191, 132, 38, 156,
        251, 49, 110, 163, 218, 128, 106, 72, 246, 218, 167, 121, 140, 254, 144, 196
    ).map { it.toByte() }.toByteArray()

    private val otherInfo = byteArrayOf(0, 0, 0, 7) + "A128GCM".toByteArray() +
        byteArrayOf(0, 0, 0, 5) + "Alice".toByteArray() +
        byteArrayOf(0, 0, 0, 3) + "Bob".toByteArray() +
        byteArrayOf(0, 0, 0, 128.toByte())

    @Test
    fun theConcatKdfGivesTheKeyOfRfc7518() {
        val key = Mgf1.deriveKey(z, KdfParameters.ConcatKDFParams(otherInfo, 128, Digest.Sha256Digest))

        assertArrayEquals(Base64Encoder.decodeBase64Url("VqqN6vgjbSBcIijNcacQGg"), key)
    }

    @Test(expected = IllegalArgumentException::class)
    fun iso18033ParametersAreRefused() {
        Mgf1.deriveKey(z, KdfParameters.ISO18033KDFParams(ByteArray(0), 128, Digest.Sha256Digest))
    }
}
