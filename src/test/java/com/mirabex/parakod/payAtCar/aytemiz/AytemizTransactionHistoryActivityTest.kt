package com.mirabex.parakod.payAtCar.aytemiz

import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity.MainResultActivity
import com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity.MainResultActivityObj
import com.mirabex.parakod.payAtCar.aytemiz.transactionHistory.AytemizTransactionHistoryActivity
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Aytemiz payment codes of a plate: listed unfiltered, a code opens its detail with the card's name and last digits. */
@RunWith(RobolectricTestRunner::class)
class AytemizTransactionHistoryActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aListedCodeOpensItsDetail() {
        backend.answers["GetAytemizPaymentCodes"] = """{"IsSuccess":true,"PaymentCodeList":[{"PaymentCode":482913,"PaymentCodeStatus":1,
            "Money":{"Amount":250.0,"FormattedAmount":"250,00 TL"},"ExpireDateStr":"20.12.2026","InsertionTimeStr":"16.12.2026 10:00",
            "PlateNumber":"34ABC123","CardInfo":"Maximum Kart***1234","CardBrandImage":""}]}"""
        val plate = PlateObj("Benzin", 1, 2, 10, "34ABC123", true)
        val history = Robolectric.buildActivity(AytemizTransactionHistoryActivity::class.java,
            AytemizTransactionHistoryActivity.createIntent(RuntimeEnvironment.getApplication(), plate)).setup().get()
        val rows = history.findViewById<RecyclerView>(R.id.rvTransactions)
        val row = backend.waitFor { rowOf(rows, 0) }
        assertEquals("34ABC123", JSONObject(backend.requests["GetAytemizPaymentCodes"]!!).getString("Plate"))

        row.itemView.performClick()
        val detail = backend.started(MainResultActivity::class.java).getSerializableExtra("ext_0") as MainResultActivityObj
        assertEquals(250.0, detail.amount, 0.0)
        assertEquals("Maximum Kart", detail.cardProductName)
        assertEquals("** 1234", detail.cardNo)
    }
}
