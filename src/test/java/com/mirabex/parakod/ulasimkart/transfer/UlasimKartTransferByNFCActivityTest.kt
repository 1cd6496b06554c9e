package com.mirabex.parakod.ulasimkart.transfer

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.Utility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter

/** İstanbulkart balance update over NFC (the payment result's refresh): reader on; a card the SDK can't open ends in an error that closes the screen. */
@RunWith(RobolectricTestRunner::class)
class UlasimKartTransferByNFCActivityTest {

    @After
    fun tearDown() {
        ShadowNfcAdapter.reset()
    }

    @Test
    fun theReaderWaitsForTheCardAndAnUnreadableCardClosesTheScreenAfterTheError() {
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val nfc = shadowOf(NfcAdapter.getDefaultAdapter(app))
        nfc.setEnabled(true)
        Utility.savePreferenceString(app, "ClientTimeout", "10")
        val screen = Robolectric.buildActivity(UlasimKartTransferByNFCActivity::class.java,
            Intent(app, UlasimKartTransferByNFCActivity::class.java)).setup().get()
        assertTrue(nfc.isInReaderMode)

        nfc.dispatchTagDiscovered(Tag.createMockTag(byteArrayOf(0x04, 0x15, 0x0A), intArrayOf(), arrayOf<Bundle>(), 0L))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(screen.findViewById<TextView>(R.id.tvPercentage).text.isEmpty())
        (ShadowDialog.getLatestDialog() as CustomDialogClass).firstButton.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withNfcOffItsSettingsAreOfferedAndTheReaderStartsOnComingBackWithNfcOn() {
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val nfc = shadowOf(NfcAdapter.getDefaultAdapter(app))
        nfc.setEnabled(false)
        val screen = Robolectric.buildActivity(UlasimKartTransferByNFCActivity::class.java,
            Intent(app, UlasimKartTransferByNFCActivity::class.java)).setup().get()
        assertFalse(nfc.isInReaderMode)

        val offer = ShadowDialog.getLatestDialog() as CustomDialogClass
        assertEquals(app.getString(R.string.text_activate_ulasim_nfc), offer.findViewById<TextView>(R.id.dialog_message).text.toString())
        offer.secondButton.performClick()
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_NFC_SETTINGS, settings.intent.action)
        nfc.setEnabled(true)
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertTrue(nfc.isInReaderMode)
        assertFalse(screen.isFinishing)
    }
}
