package com.mirabex.hub.ui.sgk

import android.app.Activity
import android.view.View
import android.widget.TextView
import android.widget.EditText
import android.widget.LinearLayout
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.GetExecutionPaymentRes
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHPaymentResultActivity
import com.mirabex.hub.ui.list.PHRenderListActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PHSgkCancelActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun aRegistryNumberOfTheAllowedLengthAsksForThePaidDebts() {
        server.enqueue(json(
            """{"Success":true,"Components":[{"Id":7,"Type":"Text","Key":"SicilNo","Label":"Sicil numarası",
                "MinLength":11,"MaxLength":11}],"NextPage":true,"NextService":"GetPaidDebts"}"""))
        val activity = Robolectric.buildActivity(PHSgkCancelActivity::class.java).setup().get()
        val first = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetRefundComponents", first.path)
        assertEquals("2", JSONObject(first.body.readUtf8()).getJSONObject("KeyValue").getString("Value"))

        val fields = activity.findViewById<LinearLayout>(R.id.b)
        idleUntil { fields.findViewWithTag<View>(7) != null }
        val number = fields.findViewWithTag<View>(7).findViewById<EditText>(R.id.etText)
        val next = activity.findViewById<View>(R.id.a)
        number.setText("1234567890")
        assertFalse(next.isEnabled)
        number.setText("12345678901")
        assertTrue(next.isEnabled)

        next.performClick()
        val debts = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetPaidDebts", debts.path)
        val sent = JSONObject(debts.body.readUtf8()).getJSONArray("KeyValue").getJSONObject(0)
        assertEquals("SicilNo", sent.getString("Key"))
        assertEquals("12345678901", sent.getString("Value"))
    }

    /**
     * The cancel as far as its approval: a registry number → `GetPaidDebts` → the second paid debt picked on the
     * render list → the summary service that list named, which hands the approval on to `GetExecuteRefund`.
     */
    private fun toTheRefundApproval(): PHSgkCancelActivity {
        server.enqueue(json(
            """{"Success":true,"Components":[{"Id":7,"Type":"Text","Key":"SicilNo","Label":"Sicil numarası",
                "MinLength":11,"MaxLength":11}],"NextPage":true,"NextService":"GetPaidDebts"}"""))
        val activity = Robolectric.buildActivity(PHSgkCancelActivity::class.java).setup().get()
        server.takeRequest(20, TimeUnit.SECONDS)!!
        val fields = activity.findViewById<LinearLayout>(R.id.b)
        val next = activity.findViewById<TextView>(R.id.a)
        idleUntil { fields.findViewWithTag<View>(7) != null }
        fields.findViewWithTag<View>(7).findViewById<EditText>(R.id.etText).setText("12345678901")

        server.enqueue(json(
            """{"Success":true,"NextPage":true,"NextService":"GetRefundSummary","Components":[{"Id":8,"Type":"GroupLabelList",
                "Title":"Ödenen borçlar","IsRenderList":true,"Children":[
                {"Id":81,"Key":"P-1","Title":"2026/10 prim","Children":[{"Id":811,"Type":"Label","Title":"Tutar","Text":"1.200 TL"}]},
                {"Id":82,"Key":"P-2","Title":"2026/11 prim","Children":[{"Id":821,"Type":"Label","Title":"Tutar","Text":"1.350 TL"}]}]}]}"""))
        next.performClick()
        server.takeRequest(20, TimeUnit.SECONDS)!!
        idleUntil { fields.findViewWithTag<View>(8) != null }
        assertFalse(next.isEnabled)
        fields.findViewWithTag<View>(8).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(PHRenderListActivity::class.java.name, open.component!!.className)
        val list = Robolectric.buildActivity(PHRenderListActivity::class.java, open).setup().get()
        (list.findViewById<LinearLayout>(R.id.container).getChildAt(1) as LinearLayout).performClick()
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, shadowOf(list).resultIntent)
        assertTrue(next.isEnabled)

        server.enqueue(json("""{"Success":true,"NextPage":true,"NextService":"GetExecuteRefund",
            "Components":[{"Id":9,"Type":"Label","Title":"İade tutarı","Text":"1.350 TL"}]}"""))
        next.performClick()
        val summary = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetRefundSummary", summary.path)
        val picked = JSONObject(summary.body.readUtf8()).getJSONArray("KeyValue")
        assertEquals(1, picked.length())
        assertEquals("LabelList", picked.getJSONObject(0).getString("Key"))
        assertEquals("P-2", picked.getJSONObject(0).getString("Value"))
        idleUntil { fields.findViewWithTag<View>(9) != null }
        assertEquals("ONAYLA", next.text.toString())
        assertTrue(next.isEnabled)
        return activity
    }

    @Test
    fun thePickedPaidDebtIsSummedUpApprovedAndRefunded() {
        val activity = toTheRefundApproval()
        server.enqueue(json("""{"Success":true,"Amount":{"Value":1350.0,"Text":"1.350,00 TL"},"Description":"SGK ödeme iptali",
            "IsShowReceipt":true,"Message":"İadeniz gerçekleşti.","ReceiptId":"R-9","TrxDate":"17.12.2026"}"""))
        activity.findViewById<TextView>(R.id.a).performClick()
        assertEquals("/Maximum/Hub/Service.svc/GetExecuteRefund", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(PHPaymentResultActivity::class.java.name, result.component!!.className)
        assertEquals("R-9", (result.getSerializableExtra(PHBaseActivity.ext1Key) as GetExecutionPaymentRes).ReceiptId)
    }

    @Test
    fun aRefundTheServiceRefusesIsToldAndTheCancelCloses() {
        val activity = toTheRefundApproval()
        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"31","ErrorMessage":"Bu ödeme iptal edilemez."}}"""))
        activity.findViewById<TextView>(R.id.a).performClick()
        server.takeRequest(20, TimeUnit.SECONDS)!!
        val dialog = shownDialog()
        assertEquals("Bu ödeme iptal edilemez.", dialog.messageView.text.toString())
        dialog.positiveButton.performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
