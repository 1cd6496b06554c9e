package com.mirabex.parakod.paymentHelper

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.PaymentProcessTypeV2
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.GetCustomerCardsForPaymentResponse
import com.mirabex.parakod.walletObjects.PayBillBundle
import com.mirabex.parakod.walletObjects.PaymentCardMerged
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
class PaymentCardActivityV2Test {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aBillsCardIsPickedAfterItsPointsAreAskedAndGoesBackToTheSummary() {
        val bill = PayBillBundle()
        val model = PaymentCardModelV2().apply {
            type = PaymentProcessTypeV2.FaturaOdemeTektus
            amount = 120.5
            title = "Işık Elektrik"
            data = bill
            response = Gson().fromJson("""{"IsSuccess":true,"PaymentType":"Bill",
                "Cards":[{"CardName":"Maximum Kart","CardNo":"5400 **** 1234","CardToken":"T-1"}]}""",
                GetCustomerCardsForPaymentResponse::class.java)
        }
        val picker = Robolectric.buildActivity(PaymentCardActivityV2::class.java,
            PaymentCardActivityV2.createIntent(RuntimeEnvironment.getApplication(), model)).setup().get()
        val cards = picker.findViewById<RecyclerView>(R.id.rvCards)
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        backend.waitFor { picker.takeIf { it.isFinishing } }
        assertTrue(backend.requests["GetPointsForPayment"]!!.contains("T-1"))
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("T-1", (shadowOf(picker).resultIntent.getSerializableExtra("ext_0") as PaymentCardMerged).cardToken)
        assertEquals(PaymentProcessTypeV2.Bill, bill.paymentProcessType)
    }
}
