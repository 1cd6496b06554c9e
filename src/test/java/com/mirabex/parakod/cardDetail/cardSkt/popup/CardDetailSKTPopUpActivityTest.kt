package com.mirabex.parakod.cardDetail.cardSkt.popup

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The renewed card's delivery address popup (card expiry). */
@RunWith(RobolectricTestRunner::class)
class CardDetailSKTPopUpActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun approvingTheShownAddressSendsItsIdAndCloses() {
        val intent = CardDetailSKTPopUpActivity.createIntent(RuntimeEnvironment.getApplication(), "ct-1", "Atatürk Cad. No 1", "A-42")
        val activity = Robolectric.buildActivity(CardDetailSKTPopUpActivity::class.java, intent).setup().get()
        assertEquals("Atatürk Cad. No 1", activity.findViewById<TextView>(R.id.text_address).text.toString())

        activity.findViewById<View>(R.id.btnContinue).performClick()
        backend.waitFor { activity.isFinishing.takeIf { it } }

        assertEquals("A-42", JSONObject(backend.requests["ApproveTempAddress"]!!).getString("AddressId"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
