package com.mirabex.hub.ui

import android.view.View
import android.widget.TextView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.Amount
import com.mirabex.hub.model.GetExecutionPaymentRes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity

@RunWith(RobolectricTestRunner::class)
class PHPaymentResultActivityTest {

    @Test
    fun aPaidBillShowsItsAmountOpensItsReceiptAndGoesHome() {
        val res = GetExecutionPaymentRes(Amount(250.0, "250,00 TL"), "Maximum Kart **** 1111", null,
            "Elektrik faturası", true, "Ödemeniz gerçekleşti.", "RCPT-42", null, "15.12.2026")
        val intent = PHPaymentResultActivity.createIntent(RuntimeEnvironment.getApplication(), res,
            "GetReceipt", "Fatura Öde", false, false, screenTag = "BillPayResult")
        val activity = Robolectric.buildActivity(PHPaymentResultActivity::class.java, intent).setup().get()
        assertEquals("250,00 TL", activity.findViewById<TextView>(R.id.amountText).text.toString())
        assertEquals("Ödemeniz gerçekleşti.", activity.findViewById<TextView>(R.id.messageText).text.toString())

        activity.findViewById<View>(R.id.receiptButton).performClick()
        val receipt = shadowOf(activity).nextStartedActivity
        assertEquals(PDFViewerActivity::class.java.name, receipt.component!!.className)
        assertEquals("RCPT-42", receipt.getStringExtra("transactionRefId"))

        // The home button leaves the hub for the app's home that WalletApplication hands the hub.
        activity.findViewById<View>(R.id.homeButton).performClick()
        assertEquals(PazaramaHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
