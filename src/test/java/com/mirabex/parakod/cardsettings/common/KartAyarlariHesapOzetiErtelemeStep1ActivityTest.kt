package com.mirabex.parakod.cardsettings.common

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.cardDetail.CreditCardDetailActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Statement postponement, as the card detail opens it: term and deferrable amount → preview → AddDefermentStatement. */
@RunWith(RobolectricTestRunner::class)
class KartAyarlariHesapOzetiErtelemeStep1ActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun thePickedTermIsPreviewedThenSent() {
        backend.answers["RetrieveDefermentOfAccountStatement"] = """{"IsSuccess":true,"billingAmount":2000.0,"defermentBillingAmount":1500.0,
            "statementDateStr":"15.12.2026 00:00","dueDateStr":"25.12.2026 00:00","transactionDefermentDetail":[
            {"defermentCount":1,"installCode":"I1","guid":"g-1"},{"defermentCount":2,"installCode":"I2","guid":"g-2","minFeeAmount":5.0}]}"""
        backend.answers["AddDefermentStatement"] = """{"IsSuccess":true,"totalAmountStr":"1.530,00 TL"}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), KartAyarlariHesapOzetiErtelemeStep1Activity::class.java)
            .putExtra("akilCardToken", "ct-1").putExtra("akilCardNo", "5555 **** 1234").putExtra("cardLevel", false)
        val step1 = Robolectric.buildActivity(KartAyarlariHesapOzetiErtelemeStep1Activity::class.java, intent).setup().get()
        backend.waitFor { step1.findViewById<View>(R.id.mainLayout).takeIf { it.visibility == View.VISIBLE } }
        step1.findViewById<View>(R.id.relative_vade_secimi).performClick()
        val term = shadowOf(step1).nextStartedActivityForResult
        assertEquals(KartAyarlariHesOzetiErtlVadeSecimiActivity::class.java.name, term.intent.component!!.className)
        shadowOf(step1).receiveResult(term.intent, Activity.RESULT_OK, Intent().putExtra("ext_0", "2 ay").putExtra("ext_1", 1))
        step1.findViewById<View>(R.id.relative_ertelenebilir_hob).performClick()
        step1.findViewById<View>(R.id.btnDevam).performClick()

        val step2 = Robolectric.buildActivity(KartAyarlariHesapOzetiErtelemeStep2Activity::class.java,
            shadowOf(step1).nextStartedActivity).setup().get()
        val total = step2.findViewById<TextView>(R.id.text_ott_desc)
        backend.waitFor { total.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals(1, JSONObject(backend.requests["AddDefermentStatement"]!!).getInt("isOneTime"))
        step2.findViewById<View>(R.id.btnContinue).performClick()

        val done = backend.waitFor { ShadowDialog.getLatestDialog() as? CustomDialogClass }
        val sent = JSONObject(backend.requests["AddDefermentStatement"]!!)
        assertEquals(0, sent.getInt("isOneTime"))
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals("M", sent.getString("cardLevel"))
        assertEquals(2, sent.getInt("defermentTerm"))
        assertEquals("I2", sent.getString("installCode"))
        assertEquals("g-2", sent.getString("guid"))
        assertEquals(1500.0, sent.getDouble("paymentAmount"), 0.0)
        done.firstButton.performClick()
        assertEquals(CreditCardDetailActivity::class.java.name, shadowOf(step2).nextStartedActivity.component!!.className)
    }
}
