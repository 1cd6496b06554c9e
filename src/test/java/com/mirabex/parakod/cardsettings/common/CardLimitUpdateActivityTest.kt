package com.mirabex.parakod.cardsettings.common

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Card limit change, as the card settings menu's limit row opens it: decrease with step 1's application id. */
@RunWith(RobolectricTestRunner::class)
class CardLimitUpdateActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theDecreaseSendsStep1sApplicationAndTheAmountThenShowsSuccess() {
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; akil_cardNo = "5555 **** 1234"; akil_limit = "20000" }
        val menu = Robolectric.buildActivity(CardLimitUpdateActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CardLimitUpdateActivity::class.java).putExtra("cardObj", card)).setup().get()
        menu.findViewById<View>(R.id.decreaseLimitLayout).performClick()
        val opened = shadowOf(menu).nextStartedActivityForResult.intent
        assertEquals(CardLimitDecreaseActivity::class.java.name, opened.component!!.className)

        backend.answers["CreditCardLimitDecreaseStep1"] = """{"IsSuccess":true,"applicationId":77}"""
        backend.answers["CreditCardLimitDecreaseStep2"] = """{"IsSuccess":true,"message":"Limitiniz düşürüldü"}"""
        val activity = Robolectric.buildActivity(CardLimitDecreaseActivity::class.java, opened).setup().get()
        backend.kept(activity, "applicationId")   // step 1's answer, which step 2 sends
        activity.findViewById<EditText>(R.id.etDecreasedLimit).setText("5000")
        activity.findViewById<View>(R.id.btnDecrease).performClick()

        val success = backend.waitFor { shadowOf(activity).nextStartedActivityForResult }.intent
        assertEquals(CardLimitDecreaseSuccessActivity::class.java.name, success.component!!.className)
        assertNotNull(RuntimeEnvironment.getApplication().packageManager.resolveActivity(success, 0))
        val sent = JSONObject(backend.requests["CreditCardLimitDecreaseStep2"]!!)
        assertEquals(77L, sent.getLong("applicationId"))
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals(5000.0, sent.getDouble("requestedLimit"), 0.0)
    }
}
