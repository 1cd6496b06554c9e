package com.mirabex.parakod.cardsettings.common

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.sylatix.mcbp.core.lde.LocalDataStore
import com.sylatix.mcbp.remotemanagement.RegisterResult
import com.sylatix.mcbp.utils.json.MCBPJsonFactory
import com.sylatix.mobile_api.bytes.ByteArrayFactory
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

    /** The settings of [cardJson]'s card, on a phone with NFC on that is already registered to the contactless wallet. */
    private fun openWithNfcOn(cardJson: String): ContactlessCardSettingsActivity {
        val app = RuntimeEnvironment.getApplication()
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        Utility.savePreferenceBoolean(app, "registration_status", true)
        val card = Gson().fromJson(cardJson, CreditCardObj::class.java)
        return Robolectric.buildActivity(ContactlessCardSettingsActivity::class.java,
            Intent(app, ContactlessCardSettingsActivity::class.java)
                .putExtras(ContactlessCardSettingsActivity.createArguments(card, false, listOf(card)))).setup().get()
    }

    @Test
    fun switchingOnAddsTheCardAsAContactlessCard() {
        val settings = openWithNfcOn("""{"akil_cardNo":"5400111122223333","akil_cardToken":"M-1","cardToken":"","cardBrand":"MC",
            "akil_mainCardNo":"","akil_digitalCardId":"","akil_limit":"","akil_availableLimitStr":"","kkNO":"5400111122223333",
            "akil_cardStatusCode":"","akil_hceCardNo":"","akil_isCreditCard":true}""")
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

    @Test
    fun aDebitCardIsAddedThroughTheDebitCall() {
        val settings = openWithNfcOn("""{"akil_cardNo":"4900111122224444","akil_cardToken":"D-1","cardToken":"","cardBrand":"VISA",
            "akil_mainCardNo":"","akil_digitalCardId":"","akil_limit":"","akil_availableLimitStr":"","kkNO":"4900111122224444",
            "akil_cardStatusCode":"","akil_hceCardNo":"","akil_isCreditCard":false,"akil_isDebit":true}""")

        settings.findViewById<View>(R.id.onoff).performClick()
        val done = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("D-1", JSONObject(backend.requests["AddDebitHCECardV2"]!!).getString("mainCardToken"))
        assertEquals(false, backend.requests.containsKey("AddHCECardV2"))
        assertEquals(settings.getString(R.string.text_mobil_temassiz_acma), done.findViewById<android.widget.TextView>(R.id.dialog_message).text.toString())
    }

    @Test
    fun aNewLimitOfTheContactlessCopyIsSentForThatCopy() {
        val app = RuntimeEnvironment.getApplication()
        Utility.savePreferenceBoolean(app, "registration_status", true)
        // The contactless copy (digital card AB12) is already on the phone's wallet.
        val store = LocalDataStore(app)
        val json = MCBPJsonFactory.getInstance()
        store.insertWalletEntries(json.gson.fromJson("""{"walletId":"0102030405060708090A0B0C0D0E0F10","mkConf":"00","mkMac":"00"}""", RegisterResult::class.java))
        store.provisionDC_CP("AB12", ByteArrayFactory.getInstance().convertString("""{"MobileCardProfileId":"AB12","paymentNetwork":"MasterCard"}"""))
        val gson = Gson()
        val card = gson.fromJson("""{"akil_cardNo":"5400111122223333","akil_cardToken":"M-1","cardToken":"","cardBrand":"MC",
            "akil_mainCardNo":"","akil_digitalCardId":"","akil_limit":"","akil_availableLimitStr":"","kkNO":"5400111122223333",
            "akil_cardStatusCode":"","akil_hceCardNo":"","akil_isCreditCard":true}""", CreditCardObj::class.java)
        val copy = gson.fromJson("""{"akil_cardNo":"5400999988887777","akil_cardToken":"H-1","cardToken":"","cardBrand":"MC",
            "akil_mainCardNo":"5400111122223333","akil_digitalCardId":"AB12","akil_limit":"500","akil_availableLimitStr":"","kkNO":"5400999988887777",
            "akil_cardStatusCode":"","akil_hceCardNo":"","akil_isHceCard":true}""", CreditCardObj::class.java)
        backend.answers["UpdateHceCardLimit"] = """{"IsSuccess":true}"""
        val settings = Robolectric.buildActivity(ContactlessCardSettingsActivity::class.java,
            Intent(app, ContactlessCardSettingsActivity::class.java)
                .putExtras(ContactlessCardSettingsActivity.createArguments(card, true, listOf(card, copy)))).setup().get()
        val limit = settings.findViewById<EditText>(R.id.edittext_limit)
        assertEquals(View.VISIBLE, limit.visibility)

        limit.setText("1000")
        settings.findViewById<View>(R.id.btnOk).performClick()
        val done = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        val sent = JSONObject(backend.requests["UpdateHceCardLimit"]!!)
        assertEquals("1000", sent.getString("limit"))
        assertEquals("H-1", sent.getString("mainCardToken"))
        done.firstButton.performClick()
        assertEquals(HomePageActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }
}
