package com.ralvara.iksdk

import android.nfc.Tag
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Identifying a tapped transit card: the tag id is read as upper-case hex, and a card that does
 * not speak IsoDep is reported as not connected (the top-up exchange then never starts).
 */
@RunWith(RobolectricTestRunner::class)
class NfcCardHelperTest {

    private fun nfcATag(): Tag = Tag.createMockTag(
        byteArrayOf(0x04, 0x1A, 0x7F, 0xE2.toByte()),
        intArrayOf(1 /* TagTechnology.NFC_A */),
        arrayOf(Bundle().apply { putShort("sak", 0); putByteArray("atqa", byteArrayOf(0x44, 0)) }),
        0L
    )

    @Test
    fun theTagIdIsReadAsHex() {
        assertEquals("041A7FE2", NfcCardHelper.getTagId(nfcATag()))
    }

    @Test
    fun aCardWithoutIsoDepIsNotConnected() {
        val result = NfcCardHelper.connectTag(nfcATag())
        assertFalse(result.isConnected)
    }
}
