package com.mirabex.parakod.dcvv

import android.view.View
import android.widget.TextView
import com.mirabex.parakod.R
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
import org.robolectric.shadows.ShadowDialog

/** Dynamic CVV: requested for the card from the card settings, the code and its expiry are shown. */
@RunWith(RobolectricTestRunner::class)
class DCVVHome2ActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theRequestedCodeIsShownWithItsExpiry() {
        backend.answers["CreateDCVV2"] = """{"IsSuccess":true,"DCVV2":"482","ValidtyTime":"23:59"}"""
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; kkNO = "5555 **** **** 1234" }
        val activity = Robolectric.buildActivity(DCVVHome2Activity::class.java,
            DCVVHome2Activity.newIntent(RuntimeEnvironment.getApplication(), card)).setup().get()
        backend.waitFor { backend.requests["HomeDCVV2"] }
        assertEquals("5555 **** **** 1234", activity.findViewById<TextView>(R.id.textviewCardNumber).text.toString())

        activity.findViewById<View>(R.id.buttonRequestDinamicCode).performClick()
        val shown = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }

        assertEquals("ct-1", JSONObject(backend.requests["CreateDCVV2"]!!).getString("cardToken"))
        val message = shown.findViewById<TextView>(R.id.dialog_message).text.toString()
        assertTrue(message, message.contains("<b>482</b>") && message.contains("23:59"))
    }

    @Test
    fun aRefusedCodeIsToldAndTheScreenStaysWhileARefusedScreenCloses() {
        backend.answers["CreateDCVV2"] = """{"IsSuccess":false,"RError":{"Description":"Kod şu an üretilemiyor"}}"""
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; kkNO = "5555 **** **** 1234" }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DCVVHome2Activity::class.java, DCVVHome2Activity.newIntent(app, card)).setup().get()
        backend.waitFor { backend.requests["HomeDCVV2"] }
        activity.findViewById<View>(R.id.buttonRequestDinamicCode).performClick()
        val refused = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Kod şu an üretilemiyor", refused.findViewById<TextView>(R.id.dialog_message).text.toString())
        refused.firstButton.performClick()
        assertFalse(activity.isFinishing)

        backend.answers["HomeDCVV2"] = """{"IsSuccess":false,"RError":{"Description":"Kartınız dinamik kod için uygun değil"}}"""
        val closed = Robolectric.buildActivity(DCVVHome2Activity::class.java, DCVVHome2Activity.newIntent(app, card)).setup().get()
        val told = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing && it !== refused } }
        assertEquals("Kartınız dinamik kod için uygun değil", told.findViewById<TextView>(R.id.dialog_message).text.toString())
        told.firstButton.performClick()
        assertTrue(closed.isFinishing)
    }
}
