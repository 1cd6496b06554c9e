package com.mirabex.parakod.ulasimkart.dashboard_no_card

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter

/** İstanbulkart added by a tap: the first tap turns on the reader, the card's id (hex) fills the add-by-number screen. */
@RunWith(RobolectricTestRunner::class)
class UlasimKartAddCardByNFCActivityTest {

    @After
    fun tearDown() {
        ShadowNfcAdapter.reset()
    }

    @Test
    fun theTappedCardsIdOpensTheAddByNumberScreen() {
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val reader = Robolectric.buildActivity(UlasimKartAddCardByNFCActivity::class.java,
            Intent(app, UlasimKartAddCardByNFCActivity::class.java)).setup()
        reader.newIntent(Intent(app, UlasimKartAddCardByNFCActivity::class.java))
        val nfc = shadowOf(NfcAdapter.getDefaultAdapter(app))
        assertTrue(nfc.isInReaderMode)

        nfc.dispatchTagDiscovered(Tag.createMockTag(byteArrayOf(0x04, 0x15, 0x0A, 0x1B, 0x2C, 0x3D, 0xFF.toByte()), intArrayOf(), arrayOf<Bundle>(), 0L))
        val add = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == UlasimKartAddCardByCardNoActivity::class.java.name }
        assertEquals("04150A1B2C3DFF", add.getStringExtra("ext_1"))
    }
}
