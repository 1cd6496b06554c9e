package io.codevo.isbank.sealmfa

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class KdfCounterDeriverTest {
    private val secret = "shared secret".toByteArray()
    private val iv = "iv".toByteArray()

    private fun block(counter: Int): ByteArray =
        MessageDigest.getInstance("SHA-256").digest(secret + byteArrayOf(0, 0, 0, counter.toByte()) + iv)

    @Test
    fun aKeyLongerThanOneHashTakesTheNextCounter() {
        val key = KdfCounterDeriver.deriveKey(secret, KdfParameters.ISO18033KDFParams(iv, 512, Digest.Sha256Digest))

        assertArrayEquals(block(1) + block(2), key)
    }

    @Test
    fun aShortKeyIsCutFromTheFirstBlock() {
        val key = KdfCounterDeriver.deriveKey(secret, KdfParameters.ISO18033KDFParams(iv, 128, Digest.Sha256Digest))

        assertEquals(16, key.size)
        assertArrayEquals(block(1).copyOf(16), key)
    }
}
