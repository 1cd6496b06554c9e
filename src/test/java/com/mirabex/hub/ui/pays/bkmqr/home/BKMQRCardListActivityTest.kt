package com.mirabex.hub.ui.pays.bkmqr.home

import android.app.Activity
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.ui.PHBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BKMQRCardListActivityTest {

    @Test
    fun theTappedCardGoesBackToTheQrPayment() {
        val cards = arrayListOf(PaymentCardMerged(cardIndex = 1, cardNo = "5401 **** 0001"),
            PaymentCardMerged(cardIndex = 2, cardNo = "5401 **** 0002", productName = "Maximum", currencyName = "TL"))
        val activity = Robolectric.buildActivity(BKMQRCardListActivity::class.java,
            BKMQRCardListActivity.newIntent(RuntimeEnvironment.getApplication(), cards)).setup().get()
        val list = activity.binding.rvCards
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("5401 **** 0002 Maximum - TL", row.findViewById<android.widget.TextView>(R.id.tvCardInfo).text.toString())

        row.findViewById<android.view.View>(R.id.layoutCard).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getSerializableExtra(PHBaseActivity.ext1Key) as PaymentCardMerged
        assertEquals(2, picked.cardIndex)
    }
}
