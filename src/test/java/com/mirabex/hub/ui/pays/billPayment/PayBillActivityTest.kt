package com.mirabex.hub.ui.pays.billPayment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHPaymentResultActivity
import com.mirabex.hub.ui.pays.billPayment.fragments.PayBillStep1Fragment
import com.mirabex.hub.ui.pays.billPayment.fragments.PayBillStep2Fragment
import com.mirabex.hub.ui.pays.billPayment.fragments.PayBillStep3Fragment
import com.mirabex.hub.ui.pays.faturasizHatOdeme.FHListActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PayBillActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    private val opened = mutableListOf<ActivityController<PayBillActivity>>()

    /** Each bill payment a test opened is closed, as the app closes it before the next one. */
    @After
    fun closeTheBillPayments() {
        opened.forEach { it.pause().stop().destroy() }
    }

    private fun page(activity: PayBillActivity, type: Class<*>) =
        activity.supportFragmentManager.fragments.single { type.isInstance(it) }.requireView().findViewById<LinearLayout>(R.id.llMain)

    /**
     * A bill payment from the institution pick to step 3: the subscriber number typed in step 2 goes to the
     * query service step 2's answer names, which [query] answers.
     */
    private fun toStep3(query: String): PayBillActivity {
        server.enqueue(json(
            """{"Success":true,"Components":[{"Id":1,"Type":"List","Key":"InstitutionId","Title":"Kurum",
                "FhItems":[{"Key":"212","Value":"Başkent Elektrik"}]}],"NextPage":true,"NextService":"GetSubscriberComponents"}"""))
        // As the deep link manager opens it (DLM#19).
        val activity = Robolectric.buildActivity(PayBillActivity::class.java).setup().also { opened.add(it) }.get()
        val first = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetComponents", first.path)
        assertEquals("18", JSONObject(first.body.readUtf8()).getJSONObject("KeyValue").getString("Value"))

        idleUntil { page(activity, PayBillStep1Fragment::class.java).findViewWithTag<View>(1) != null }
        page(activity, PayBillStep1Fragment::class.java).findViewWithTag<View>(1).performClick()
        val list = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FHListActivity::class.java.name, list.intent.component!!.className)

        server.enqueue(json(
            """{"Success":true,"Components":[{"Id":2,"Type":"Text","Name":"SubscriberNo","Title":"Abone numarası","MaxLength":11}],
                "NextPage":true,"NextService":"GetQueryPayment"}"""))
        shadowOf(activity).receiveResult(list.intent, Activity.RESULT_OK,
            Intent().putExtra(PHBaseActivity.ext1Key, PHItem("212", "Başkent Elektrik")))
        idleUntil { server.requestCount == 2 }
        val form = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetSubscriberComponents", form.path)
        val picked = JSONObject(form.body.readUtf8()).getJSONObject("KeyValue")
        assertEquals("InstitutionId", picked.getString("Key"))
        assertEquals("212", picked.getString("Value"))

        assertEquals(1, activity.binding.viewPager.currentItem)
        idleUntil { page(activity, PayBillStep2Fragment::class.java).findViewWithTag<View>(2) != null }
        val step2 = activity.supportFragmentManager.fragments.single { it is PayBillStep2Fragment }.requireView()
        page(activity, PayBillStep2Fragment::class.java).findViewWithTag<View>(2)
            .findViewById<EditText>(R.id.etText).setText("4001234567")
        shadowOf(Looper.getMainLooper()).idle()
        val next = step2.findViewById<View>(R.id.btnContinue)
        assertTrue(next.isEnabled)

        server.enqueue(json(query))
        next.performClick()
        idleUntil { server.requestCount == 3 }
        val sentQuery = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetQueryPayment", sentQuery.path)
        val sent = JSONObject(sentQuery.body.readUtf8()).getJSONArray("KeyValue")
        assertEquals(setOf("4001234567"), (0 until sent.length()).map { sent.getJSONObject(it) }
            .filter { it.getString("Key") == "SubscriberNo" }.map { it.getString("Value") }.toSet())
        assertEquals(2, activity.binding.viewPager.currentItem)
        return activity
    }

    private fun step3(activity: PayBillActivity) =
        activity.supportFragmentManager.fragments.single { it is PayBillStep3Fragment }.requireView()

    private val debt = """{"Success":true,"Components":[{"Id":7,"Type":"Label","Title":"Tutar","Text":"250,00 TL"}],
        "NextPage":true,"NextService":"GetExecutionPayment"}"""

    @Test
    fun thePickedInstitutionOpensItsSubscriberForm() {
        val activity = toStep3(debt)
        // Step 3 pays and shows the result.
        val step3 = step3(activity)
        idleUntil { step3.findViewById<LinearLayout>(R.id.llMain).childCount > 0 }
        server.enqueue(json("""{"Success":true,"Message":"Ödemeniz gerçekleşti.","ReceiptId":"RCPT-9"}"""))
        step3.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals("/Maximum/Hub/Service.svc/GetExecutionPayment", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        var result: Intent? = null
        idleUntil { result = generateSequence { shadowOf(activity.application).nextStartedActivity }
            .firstOrNull { it.component?.className == PHPaymentResultActivity::class.java.name }; result != null }
        assertEquals("BillPayResult", result!!.getStringExtra("screenTag"))
    }

    @Test
    fun aSubscriberWithoutADebtIsToldAndTheStepStaysEmpty() {
        val activity = toStep3("""{"Success":false,"RError":{"ErrorCode":"B4","ErrorMessage":"Ödenecek faturanız bulunmamaktadır."}}""")
        assertEquals("Ödenecek faturanız bulunmamaktadır.", shownDialog().messageView.text.toString())
        assertEquals(0, step3(activity).findViewById<LinearLayout>(R.id.llMain).childCount)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aRefusedPaymentIsToldAndClosesTheBillPayment() {
        val activity = toStep3(debt)
        val step3 = step3(activity)
        idleUntil { step3.findViewById<LinearLayout>(R.id.llMain).childCount > 0 }
        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"51","ErrorMessage":"Kart bakiyeniz yetersiz."}}"""))
        step3.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals("/Maximum/Hub/Service.svc/GetExecutionPayment", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        val refused = shownDialog()
        assertEquals("Kart bakiyeniz yetersiz.", refused.messageView.text.toString())
        refused.positiveButton.performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRefusedInstitutionListIsToldAndNoFormIsBuilt() {
        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"H1","ErrorMessage":"Kurumlar şu an listelenemiyor."}}"""))
        val activity = Robolectric.buildActivity(PayBillActivity::class.java).setup().also { opened.add(it) }.get()
        val dialog = shownDialog()
        assertEquals("Kurumlar şu an listelenemiyor.", dialog.messageView.text.toString())
        assertEquals(0, page(activity, PayBillStep1Fragment::class.java).childCount)
    }
}
