package com.mirabex.parakod.cardsettings.common

import android.view.View
import android.widget.RadioButton
import com.mirabex.parakod.R
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Lost/stolen notice, as the card settings menu opens it: the pick asks the options, the one offered is sent. */
@RunWith(RobolectricTestRunner::class)
class KartAyarlariKayipCalintiActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theStolenPickAsksTheOptionsAndTheOnlyOneOfferedIsSentForANewCard() {
        backend.answers["LostStolenCardNotificationV6"] = """{"IsSuccess":true,"displayHomeAdress":true,"deliveryBranchCode":0,
            "customerNameSurname":["ALI VELI"]}"""
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; akil_cardNo = "5555 **** 1234"; akil_customerName = "Ali Veli" }
        val intent = KartAyarlariKayipCalintiActivity.newInstance(RuntimeEnvironment.getApplication(), card)
        val activity = Robolectric.buildActivity(KartAyarlariKayipCalintiActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.radCalinti).performClick()
        val home = activity.findViewById<RadioButton>(R.id.radioHome)
        backend.waitFor { home.isChecked.takeIf { it } }
        val lookup = JSONObject(backend.requests["LostStolenCardNotificationV6"]!!)
        assertEquals(1, lookup.getInt("isApprove"))
        assertEquals("C", lookup.getString("stolenLostInfo"))

        backend.requests.clear()
        activity.findViewById<View>(R.id.btnGonder).performClick()
        val notice = backend.waitFor { ShadowDialog.getLatestDialog() as? CustomDialogClass }
        val sent = JSONObject(backend.requests["LostStolenCardNotificationV6"]!!)
        assertEquals(0, sent.getInt("isApprove"))
        assertEquals("E", sent.getString("deliveryCode"))
        assertEquals("V", sent.getString("transferControl"))
        assertEquals("ALI VELI", sent.getString("customerNameSurname"))
        assertEquals("ct-1", sent.getString("cardToken"))
        notice.firstButton.performClick()
        assertEquals(HomePageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun sendStaysOffForBranchDeliveryUntilABranchIsPicked() {
        // Home and branch delivery are both offered (no branch of the card's own), so neither is picked for the user.
        backend.answers["LostStolenCardNotificationV6"] = """{"IsSuccess":true,"displayHomeAdress":true,
            "customerNameSurname":["ALI VELI"]}"""
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; akil_cardNo = "5555 **** 1234"; akil_customerName = "Ali Veli" }
        val intent = KartAyarlariKayipCalintiActivity.newInstance(RuntimeEnvironment.getApplication(), card)
        val activity = Robolectric.buildActivity(KartAyarlariKayipCalintiActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.radCalinti).performClick()
        backend.kept(activity, "firstResponse")
        activity.findViewById<View>(R.id.radioKart).performClick()

        assertFalse(activity.findViewById<View>(R.id.btnGonder).isEnabled)
    }
}
