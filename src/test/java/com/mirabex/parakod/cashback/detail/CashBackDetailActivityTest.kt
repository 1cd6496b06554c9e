package com.mirabex.parakod.cashback.detail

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

/** A card's monthly cashback, as the card detail page opens it. */
@RunWith(RobolectricTestRunner::class)
class CashBackDetailActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theCardsCashbackShowsItsTotalAndCampaigns() {
        backend.answers["CashBackDetailV2"] = """{"IsSuccess":true,"totalMontlyAmountStr":"12,50",
            "cashbackDetailList":[{"campaignName":"Market","cashbackAmount":"10,00"},{"campaignName":"Akaryakıt","cashbackAmount":"2,50"}]}"""
        val intent = CashBackDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "12,50", "5555111122223333", false)
        val activity = Robolectric.buildActivity(CashBackDetailActivity::class.java, intent).setup().get()

        backend.waitFor { activity.findViewById<TextView>(R.id.total_amount_text).text.toString().takeIf { it == "12,50" } }

        assertEquals("5555111122223333", JSONObject(backend.requests["CashBackDetailV2"]!!).getString("cardNo"))
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.detailRecycler).adapter!!.itemCount)
    }
}
