package com.mirabex.parakod.views.virtualcard

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A virtual card's detail: read by its card's token and shown; cancelling it after the confirmation closes with OK; a refused cancel does not. */
@RunWith(RobolectricTestRunner::class)
class VirtualCardDetailActivityTest {

    @get:Rule
    val backend = BankBackend()

    /** The detail of virtual card vt-1, its number shown. */
    private fun shown(): VirtualCardDetailActivity {
        backend.answers["GetVirtualCardDetail"] = """{"IsSuccess":true,"VirtualCardItem":{"VirtualCardNo":"4444 5555 6666 7777",
            "VirtualCardExpireDateStringNew":"12/29","VirtualCardCvvNew":"321","MainCardNo":"5555 **** 1234","VirtualCardAvailableLimit":750.0}}"""
        val card = CreditCardObj().apply { akil_cardToken = "vt-1"; kkNO = "4444555566667777"; cardBrand = "VISA"; bank = "İşbank" }
        val intent = Intent(RuntimeEnvironment.getApplication(), VirtualCardDetailActivity::class.java).putExtra("CreditCardValue", card)
        val activity = Robolectric.buildActivity(VirtualCardDetailActivity::class.java, intent).setup().get()
        val number = activity.findViewById<TextView>(R.id.textview_sanal_kart_no)
        backend.waitFor { number.text.takeIf { it.isNotEmpty() } }
        return activity
    }

    @Test
    fun theCardIsShownAndCancelledAfterTheConfirmation() {
        val activity = shown()
        val number = activity.findViewById<TextView>(R.id.textview_sanal_kart_no)
        assertEquals("4444 5555 6666 7777", number.text.toString())
        assertEquals("321", activity.findViewById<TextView>(R.id.textview_cvv).text.toString())

        activity.findViewById<TextView>(R.id.textview_kart_sil).performClick()
        val confirm = ShadowDialog.getLatestDialog() as CustomDialogClass
        confirm.firstButton.performClick()
        val done = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it !== confirm && it.isShowing } }
        done.firstButton.performClick()

        assertEquals("vt-1", JSONObject(backend.requests["CancelVirtualCardV2"]!!).getString("cardToken"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aCancelTheBankRefusesIsToldAndTheCardStays() {
        backend.answers["CancelVirtualCardV2"] = """{"IsSuccess":false,"RError":{"Description":"Kartınızın bekleyen işlemi var"}}"""
        val activity = shown()
        activity.findViewById<TextView>(R.id.textview_kart_sil).performClick()
        val confirm = ShadowDialog.getLatestDialog() as CustomDialogClass
        confirm.firstButton.performClick()
        val refusal = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it !== confirm && it.isShowing } }
        assertEquals("Kartınızın bekleyen işlemi var", refusal.findViewById<TextView>(R.id.dialog_message).text.toString())
        refusal.firstButton.performClick()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun withoutACardTheHomePageOpensAndNoEmptyDetailStaysBehind() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VirtualCardDetailActivity::class.java)
        val activity = Robolectric.buildActivity(VirtualCardDetailActivity::class.java, intent).setup().get()
        backend.started(HomePageActivity::class.java)
        assertTrue(activity.isFinishing)
    }
}
