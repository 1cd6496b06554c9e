package com.mirabex.hub.ui.pays.universite

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.GetExecutionPaymentRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.ui.pays.universite.fragments.UniPaysStep1Fragment
import com.mirabex.hub.ui.pays.universite.fragments.UniPaysStep2Fragment
import com.mirabex.hub.ui.pays.universite.fragments.UniPaysStep3Fragment
import com.mirabex.hub.ui.PHPaymentResultActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UniversityPaysActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Before
    fun setUp() {
        PaymentHubInit.isLoggedIn = true
    }

    @Test
    fun theUniversityPickedFromTheServersListAsksForItsForm() {
        server.enqueue(json(
            """{"Success":true,"Components":[{"Id":1,"Type":"List","Code":"UniversityCode","Title":"Üniversite","Text":"Üniversite seçiniz",
                "ListItems":[{"Key":"34","Value":"Boğaziçi Üniversitesi"}]}],"NextPage":false,"NextService":"getUniversityInfo"}"""))
        val activity = Robolectric.buildActivity(UniversityPaysActivity::class.java).setup().get()

        val first = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/getComponents", first.path)
        assertEquals("InstitutionType", JSONObject(first.body.readUtf8()).getJSONObject("KeyValue").getString("Key"))

        val form = activity.supportFragmentManager.fragments.filterIsInstance<UniPaysStep1Fragment>().single()
            .requireView().findViewById<LinearLayout>(R.id.llMain)
        idleUntil { form.findViewWithTag<android.view.View>(1) != null }
        server.enqueue(json("""{"Success":true,"Components":[],"NextPage":true,"NextService":"getUniversityInfo"}"""))
        form.findViewWithTag<android.view.View>(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PHListActivity::class.java.name, list.intent.component!!.className)

        shadowOf(activity).receiveResult(list.intent, Activity.RESULT_OK,
            Intent().putExtra(PHBaseActivity.ext1Key, PHItem("34", "Boğaziçi Üniversitesi")))
        val next = server.takeRequest(20, TimeUnit.SECONDS)!!
        val keyValue = JSONObject(next.body.readUtf8()).getJSONObject("KeyValue")
        assertEquals("UniversityCode", keyValue.getString("Key"))
        assertEquals("34", keyValue.getString("Value"))

        // Step 2: the fee's amount, typed, is what step 3 asks the payment summary for.
        val step1 = activity.supportFragmentManager.fragments.filterIsInstance<UniPaysStep1Fragment>().single().requireView()
        idleUntil { step1.findViewById<View>(R.id.btnUni).isEnabled }
        server.enqueue(json(
            """{"Success":true,"Components":[{"Id":4,"Type":"Label","Title":"Öğrenci","Text":"Ali Veli"},
                {"Id":5,"Type":"Amount","Key":"Amount","Label":"Tutar"}],"NextPage":true,"NextService":"getPaymentSummary"}"""))
        step1.findViewById<View>(R.id.btnUni).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/Maximum/Hub/Service.svc/getUniversityInfo", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        val step2 = activity.supportFragmentManager.fragments.filterIsInstance<UniPaysStep2Fragment>().single().requireView()
        idleUntil { step2.findViewWithTag<View>(5) != null }
        step2.findViewWithTag<View>(5).findViewById<EditText>(R.id.etText).setText("150")
        assertTrue(step2.findViewById<View>(R.id.btnUni).isEnabled)

        server.enqueue(json("""{"Success":true,"Components":[],"NextPage":true,"NextService":"GetExecutionPayment"}"""))
        step2.findViewById<View>(R.id.btnUni).performClick()
        val summary = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/getPaymentSummary", summary.path)
        val sent = JSONObject(summary.body.readUtf8()).getJSONArray("KeyValue")
        val amount = (0 until sent.length()).map { sent.getJSONObject(it) }.single { it.optString("Key") == "Amount" }
        assertEquals(150.0, amount.getString("Value").toDouble(), 0.0)

        // Step 3: the summary's pay button runs the service the summary names, then the result screen.
        val step3 = activity.supportFragmentManager.fragments.filterIsInstance<UniPaysStep3Fragment>().single().requireView()
        idleUntil { UniPaysStep3Fragment.getInstance()!!.componentsResponse != null }
        server.enqueue(json("""{"Success":true,"Message":"Ödemeniz gerçekleşti.","ReceiptId":"RCPT-3"}"""))
        step3.findViewById<View>(R.id.btnUni).performClick()
        assertEquals("/Maximum/Hub/Service.svc/GetExecutionPayment", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        var result: Intent? = null
        idleUntil { result = generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className == PHPaymentResultActivity::class.java.name }; result != null }
        assertEquals("RCPT-3", (result!!.getSerializableExtra(PHBaseActivity.ext1Key) as GetExecutionPaymentRes).ReceiptId)
    }

    @Test
    fun aRefusedUniversityListIsToldAndNoFormIsBuilt() {
        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"U1","ErrorMessage":"Üniversiteler alınamadı."}}"""))
        val activity = Robolectric.buildActivity(UniversityPaysActivity::class.java).setup().get()
        val dialog = shownDialog()
        assertEquals("Üniversiteler alınamadı.", dialog.messageView.text.toString())
        assertEquals(0, activity.supportFragmentManager.fragments.filterIsInstance<UniPaysStep1Fragment>().single()
            .requireView().findViewById<LinearLayout>(R.id.llMain).childCount)
    }
}
