package com.mirabex.parakod.cashback.detail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** A card's monthly cashback (card detail): the month's total, the cards it was earned on and each campaign's amount. */
@RunWith(RobolectricTestRunner::class)
class CashBackDetailActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theMonthsCashbackIsShownWithItsCardsAndCampaigns() {
        backend.answers["CashBackDetailV2"] = """{"IsSuccess":true,"totalMontlyAmountStr":"125,40",
            "cashbackCardList":[{"cardName":"Maximum","cardNumber":"5555 **** 1234"}],
            "cashbackDetailList":[{"campaignName":"Market","cashbackAmount":"100,00"},{"campaignName":"Akaryakıt","cashbackAmount":"25,40"}]}"""
        val intent = CashBackDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "125,40", "5555666677771234", true)
        val activity = Robolectric.buildActivity(CashBackDetailActivity::class.java, intent).setup().get()
        val total = activity.findViewById<TextView>(R.id.total_amount_text)
        backend.waitFor { total.text.toString().takeIf { it.isNotEmpty() } }

        val sent = JSONObject(backend.requests["CashBackDetailV2"]!!)
        assertEquals("5555666677771234", sent.getString("cardNo"))
        assertEquals("125,40", total.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cardsLayout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyLayout).visibility)
        val campaigns = activity.findViewById<RecyclerView>(R.id.detailRecycler)
        backend.waitFor { campaigns.adapter?.takeIf { it.itemCount == 2 } }
    }
}
