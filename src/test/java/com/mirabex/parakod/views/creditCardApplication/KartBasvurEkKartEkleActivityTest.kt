package com.mirabex.parakod.views.creditCardApplication

import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CListObj
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KartBasvurEkKartEkleActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theOnlyCreditCardIsTakenForTheAdditionalCardRequest() {
        backend.answers["GetAddedCardApplicationCards"] = """{"IsSuccess":true,"cardList":[{"cardName":"Maximum Gold",
            "cardNumberMasked":"5400 **** 1234","cardLimit":"20.000 TL","cardToken":"T-1"}]}"""
        val list = Robolectric.buildActivity(KartBasvurEkKartEkleActivity::class.java).setup().get()
        val choose = list.findViewById<TextView>(R.id.btnDevam)
        backend.waitFor { choose.takeIf { it.isEnabled && backend.requests.containsKey("GetAddedCardApplicationCards") } }
        choose.performClick()

        val step2 = shadowOf(list).nextStartedActivity
        assertEquals(KartBasvurEkKartEkleStep2Activity::class.java.name, step2.component!!.className)
        assertEquals("T-1", (step2.getSerializableExtra("cardObj") as CListObj).cardToken)
    }
}
