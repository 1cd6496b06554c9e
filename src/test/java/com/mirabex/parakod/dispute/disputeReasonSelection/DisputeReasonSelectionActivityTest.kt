package com.mirabex.parakod.dispute.disputeReasonSelection

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.dispute.disputeCardSelection.data.CardObjectForDispute
import com.mirabex.parakod.dispute.disputeTransactionSelection.DisputeTransactionSelectionActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Dispute reasons: reason 01 needs a closed card; another reason goes on to pick the transactions. */
@RunWith(RobolectricTestRunner::class)
class DisputeReasonSelectionActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun reason01StopsForAnOpenCardAndAnotherReasonGoesOnToTheTransactions() {
        backend.answers["GetDisputeReasonList"] = """{"IsSuccess":true,"DisputeReasonList":[
            {"DisputeReson":"01","DisputeReasonExp":"Kartım kayıp/çalıntı"},{"DisputeReson":"04","DisputeReasonExp":"Ürün teslim edilmedi"}]}"""
        val card = CardObjectForDispute(cardToken = "ct-1", isClosed = false)
        val intent = Intent(RuntimeEnvironment.getApplication(), DisputeReasonSelectionActivity::class.java).putExtra("SELECTED_CARD", card)
        val activity = Robolectric.buildActivity(DisputeReasonSelectionActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.reasonList)
        backend.waitFor { list.adapter }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val continueButton = activity.findViewById<View>(R.id.continueButton)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        continueButton.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        (ShadowDialog.getLatestDialog() as CustomDialogClass).firstButton.performClick()

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        continueButton.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DisputeTransactionSelectionActivity::class.java.name, next.component!!.className)
        assertEquals("04" to "Ürün teslim edilmedi", next.getSerializableExtra("SELECTED_REASON"))
        assertEquals("ct-1", (next.getSerializableExtra("SELECTED_CARD") as CardObjectForDispute).cardToken)
    }
}
