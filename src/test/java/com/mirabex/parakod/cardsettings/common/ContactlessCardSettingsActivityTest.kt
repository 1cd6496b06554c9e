package com.mirabex.parakod.cardsettings.common

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.view.View
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter

/** Mobile contactless settings of a credit card with no contactless copy yet: switched on, the card is added (AddHCECardV2) and the home opens. */
@RunWith(RobolectricTestRunner::class)
class ContactlessCardSettingsActivityTest {

    @get:Rule
    val backend = BankBackend()

    @After
    fun tearDown() {
        ShadowNfcAdapter.reset()
    }

    @Test
    fun switchingOnAddsTheCardAsAContactlessCard() {
        val app = RuntimeEnvironment.getApplication()
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        // The device is already registered to the contactless wallet.
        Utility.savePreferenceBoolean(app, "registration_status", true)
        val card = Gson().fromJson("""{"akil_cardNo":"5400111122223333","akil_cardToken":"M-1","cardToken":"","cardBrand":"MC",
            "akil_mainCardNo":"","akil_digitalCardId":"","akil_limit":"","akil_availableLimitStr":"","kkNO":"5400111122223333",
            "akil_cardStatusCode":"","akil_hceCardNo":"","akil_isCreditCard":true}""", CreditCardObj::class.java)
        val settings = Robolectric.buildActivity(ContactlessCardSettingsActivity::class.java,
            Intent(app, ContactlessCardSettingsActivity::class.java)
                .putExtras(ContactlessCardSettingsActivity.createArguments(card, false, listOf(card)))).setup().get()
        val switch = settings.findViewById<View>(R.id.onoff)
        assertEquals(View.VISIBLE, switch.visibility)

        switch.performClick()
        val done = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        val sent = JSONObject(backend.requests["AddHCECardV2"]!!)
        assertEquals("M-1", sent.getString("mainCardToken"))
        done.firstButton.performClick()
        val home = shadowOf(settings).nextStartedActivity
        assertEquals(HomePageActivity::class.java.name, home.component!!.className)
        assertEquals(3, home.getIntExtra("TabIndex", 0))
    }
}
