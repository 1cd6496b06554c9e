package com.mirabex.parakod.businessVirtualCard.cardSelection

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.businessVirtualCard.createVirtualSummary.CreateBusinessVirtualCardSummaryActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Creating a business virtual card (deep link): pick a business card, confirm, and the new card's summary opens. */
@RunWith(RobolectricTestRunner::class)
class CreateBusinessVirtualCardSelectionActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun thePickedCardGetsAVirtualCardWhoseSummaryOpens() {
        backend.answers["GetUserBusinessCards"] = """{"IsSuccess":true,"BusinessCards":[
            {"AkilCardToken":"b-1","CardNo":"5555666677771111","ProductName":"Business","AvailableLimit":"1000"},
            {"AkilCardToken":"b-2","CardNo":"5555666677772222","ProductName":"Business Plus","AvailableLimit":"2500.5"}]}"""
        backend.answers["CreateVirtualCard"] = """{"IsSuccess":true,"VirtualCardItem":{"AkilCardToken":"v-9","MainCardNo":"5555666677772222"}}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateBusinessVirtualCardSelectionActivity::class.java)
        val activity = Robolectric.buildActivity(CreateBusinessVirtualCardSelectionActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.d)
        backend.waitFor { list.adapter }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(row.findViewById<TextView>(R.id.tv).text.startsWith("Business Plus, **** 2222"))

        row.performClick()
        activity.findViewById<android.view.View>(R.id.a).performClick()
        (ShadowDialog.getLatestDialog() as CustomDialogClass).secondButton.performClick()
        val done = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }

        assertEquals("b-2", JSONObject(backend.requests["CreateVirtualCard"]!!).getString("AkilCardToken"))
        done.firstButton.performClick()
        val summary = shadowOf(activity).nextStartedActivity
        assertEquals(CreateBusinessVirtualCardSummaryActivity::class.java.name, summary.component!!.className)
        assertEquals("v-9", (summary.getSerializableExtra("ext_0") as BusinessVirtualCardItem).akilCardToken)
        assertEquals("b-2", (summary.getSerializableExtra("ext_2") as CreditCardObj).akil_mainCardToken)
    }
}
