package com.mirabex.parakod.facelift.creditcards.details

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.creditcards.cardtransactions.FaceliftCardTransactionsActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.testing.withText
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The facelift card detail page: its operations grid, loaded from the backend, opens the card's screens. */
@RunWith(RobolectricTestRunner::class)
class FaceLiftCardDetailsHostActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theGridShowsTheCardsOperationsAndOpensTheTransactions() {
        backend.answers["CardDetails"] = """{"IsSuccess":true,"contentList":[{"menu":[
            {"deeplink":{"id":82},"name":"Hesap Hareketleri","imageUrl":""},
            {"deeplink":{"id":94},"name":"Harcamalar","imageUrl":""}]}]}"""
        backend.answers["RetrieveCustomerPointsV5"] = """{"IsSuccess":true,"cashbackTotalAmount":"12,50"}"""
        val card = CreditCardObj().apply { cardToken = "ct-9"; akil_cardToken = "akil-9"; akil_cardNo = "5555 1111 2222 3333" }
        val intent = Intent(RuntimeEnvironment.getApplication(), FaceLiftCardDetailsHostActivity::class.java)
            .putExtra("keyCardResponse", card)
        val activity = Robolectric.buildActivity(FaceLiftCardDetailsHostActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as FaceLiftCardDetailsFragment

        val grid = backend.waitFor { page.requireView().findViewById<RecyclerView>(R.id.cardDetailsFragmentGridMenu).takeIf { it.adapter?.itemCount == 2 } }
        val tile = backend.waitFor { rowOf(grid, 0)?.itemView?.takeIf { it.withText("Hesap Hareketleri") != null } }

        assertEquals("ct-9", JSONObject(backend.requests["CardDetails"]!!).getString("cardToken"))
        assertEquals("12,50", page.requireView().findViewById<TextView>(R.id.btnCashBack).text.toString())
        tile.performClick()
        assertEquals(FaceliftCardTransactionsActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
