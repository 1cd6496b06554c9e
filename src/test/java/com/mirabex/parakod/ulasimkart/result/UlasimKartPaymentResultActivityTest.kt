package com.mirabex.parakod.ulasimkart.result

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.ulasimkart.dashboard_has_card.UlasimKartDashboardHasCardActivity
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import com.mirabex.parakod.walletObjects.UlasimKartFinalizeRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UlasimKartPaymentResultActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theLoadIsShownAndOkReturnsToTheCardDashboard() {
        val app = RuntimeEnvironment.getApplication()
        val load = UlasimKartFinalizeRequest().apply {
            Amount = 100.0; TotalAmount = 102.5
            card = PaymentCardMerged().apply { cardName = "Maximum Kart"; cardNo = "5400 **** **** 1234" }
        }
        val result = Robolectric.buildActivity(UlasimKartPaymentResultActivity::class.java,
            UlasimKartPaymentResultActivity.createIntent(app, load)).setup().get()
        assertEquals("Maximum Kart, **1234", result.findViewById<TextView>(R.id.textview_card_type_last_four).text.toString())
        assertEquals(Utility.formatLiraWithSymbol(app, 102.5), result.findViewById<TextView>(R.id.textview_pay_total).text.toString())

        backend.answers["GetCustomerCityCardsList"] = """{"IsSuccess":true,"CityCardList":[{}]}"""
        result.findViewById<View>(R.id.button_tamam).performClick()
        val dashboard = backend.waitFor { shadowOf(result).nextStartedActivity }
        assertEquals(UlasimKartDashboardHasCardActivity::class.java.name, dashboard.component!!.className)
        assertTrue(dashboard.getBooleanExtra("isFromResult", false))
        assertTrue(dashboard.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
