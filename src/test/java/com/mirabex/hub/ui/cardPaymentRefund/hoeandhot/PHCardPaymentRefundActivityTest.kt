package com.mirabex.hub.ui.cardPaymentRefund.hoeandhot

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.enums.InstitutionType
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHRefundResultActivity
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.ui.taxReturn.PHTaxFilterActivity
import com.mirabex.hub.ui.taxReturn.PHTaxReturnSummaryActivity
import com.mirabex.parakod.facelift.creditcards.details.model.BankStatementCancellationNavigationModel
import com.mirabex.parakod.facelift.deeplink.HubActivityNavigationHelper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PHCardPaymentRefundActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    private fun answer(json: String) =
        server.enqueue(json(json))

    @Test
    fun aPostponementIsPickedFromTheListValidatedAndCancelled() {
        answer("""{"Success":true,"Components":[{"Id":1,"Type":"Table","Code":"StatementList","CurrentPage":1,"TotalPages":1,
            "Children":[{"Id":2,"Type":"GroupLabel","Title":"Ekim ekstresi","Code":"E42"}]}]}""")
        // As the card detail's menu opens it (DNH:BANK_STATEMENT_POSTPONEMENT_CANCELLATION).
        val navigation = HubActivityNavigationHelper.bankStatementCancellation(
            BankStatementCancellationNavigationModel(null, InstitutionType.HOE.value.toString(), 42), "Erteleme iptali")
        val list = Robolectric.buildActivity(PHCardPaymentRefundActivity::class.java,
            Intent(app, navigation.activityClass).putExtras(navigation.extras!!)).setup().get()
        val listRequest = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetRefund4HoeHotComponents", listRequest.path)
        assertEquals("11", JSONObject(listRequest.body.readUtf8()).getJSONObject("KeyValue").getString("Value"))

        val rows = list.findViewById<RecyclerView>(R.id.rv)
        idleUntil { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        val summaryIntent = shadowOf(list).nextStartedActivity
        assertEquals(PHTaxReturnSummaryActivity::class.java.name, summaryIntent.component!!.className)

        answer("""{"Success":true,"Components":[{"Id":3,"Type":"Label","Title":"Tutar","Value":"100,00 TL"}],"NextService":"GetExecuteRefund"}""")
        val summary = Robolectric.buildActivity(PHTaxReturnSummaryActivity::class.java, summaryIntent).setup().get()
        val validate = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetValidateRefund", validate.path)
        val picked = JSONObject(validate.body.readUtf8()).getJSONArray("KeyValue").getJSONObject(0)
        assertEquals("StatementList", picked.getString("Key"))
        assertEquals("E42", picked.getString("Value"))

        val components = summary.findViewById<android.widget.LinearLayout>(R.id.llComponents)
        idleUntil { components.childCount > 0 }
        answer("""{"Success":true,"Amount":{"Value":100.0,"Text":"100,00 TL"},"Description":"Erteleme iptal edildi",
            "Message":"İşleminiz tamamlandı","TrxDate":"16.12.2026"}""")
        summary.findViewById<android.view.View>(R.id.btn).performClick()
        assertEquals("/Maximum/Hub/Service.svc/GetExecuteRefund", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        var resultIntent: Intent? = null
        idleUntil { shadowOf(summary).peekNextStartedActivity() != null }
        resultIntent = shadowOf(summary).nextStartedActivity
        assertEquals(PHRefundResultActivity::class.java.name, resultIntent!!.component!!.className)

        val result = Robolectric.buildActivity(PHRefundResultActivity::class.java, resultIntent).setup().get()
        assertEquals("100,00 TL", result.findViewById<android.widget.TextView>(R.id.amountText).text.toString())
        assertEquals("İşleminiz tamamlandı", result.findViewById<android.widget.TextView>(R.id.messageText).text.toString())
        result.findViewById<android.view.View>(R.id.doneButton).performClick()
        assertEquals(123, shadowOf(result).resultCode)
    }

    @Test
    fun theFilterScreensCriteriaReloadTheList() {
        answer("""{"Success":true,"Components":[{"Id":4,"Type":"List","Key":"StatementPeriod","Title":"Dönem",
            "Items":[{"Key":"2026-10","Value":"Ekim 2026"}]}]}""")
        val filterScreen = Robolectric.buildActivity(PHTaxFilterActivity::class.java,
            PHTaxFilterActivity.createIntent(app, "12", "Taksit iptali")).setup()
        val filter = filterScreen.get()
        val filterRequest = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetRefundComponents", filterRequest.path)
        assertEquals("12", JSONObject(filterRequest.body.readUtf8()).getJSONObject("KeyValue").getString("Value"))
        val fields = filter.findViewById<LinearLayout>(R.id.scrollContent)
        idleUntil { fields.findViewWithTag<View>(4) != null }
        fields.findViewWithTag<View>(4).performClick()
        val picker = shadowOf(filter).nextStartedActivityForResult
        assertEquals(PHListActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(filter).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra(PHBaseActivity.ext1Key, PHItem("2026-10", "Ekim 2026")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ekim 2026", fields.findViewWithTag<View>(4).findViewById<TextView>(R.id.tvText2).text.toString())
        filter.findViewById<View>(R.id.btn).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        val criteria = shadowOf(filter).resultIntent
        filterScreen.pause().stop().destroy()

        // The installment-cancel list takes the filter screen's criteria for its next request.
        answer("""{"Success":true,"Components":[]}""")
        val list = Robolectric.buildActivity(PHCardPaymentRefundActivity::class.java, PHCardPaymentRefundActivity.createIntent(
            app, PHItem("InstitutionType", "12"), "12", "Taksit iptali")).setup().get()
        server.takeRequest(20, TimeUnit.SECONDS)!!
        list.findViewById<View>(R.id.llFilter).performClick()
        val filterIntent = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(PHTaxFilterActivity::class.java.name, filterIntent.component!!.className)
        answer("""{"Success":true,"Components":[]}""")
        shadowOf(list).receiveResult(filterIntent, Activity.RESULT_OK, criteria)
        shadowOf(Looper.getMainLooper()).idle()
        val reload = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetRefundComponents", reload.path)
        val criterion = JSONObject(reload.body.readUtf8()).getJSONArray("KeyValue").getJSONObject(0)
        assertEquals("StatementPeriod" to "2026-10", criterion.getString("Key") to criterion.getString("Value"))
    }

    @Test
    fun theNextPageIsAddedBelowTheRowsAlreadyListed() {
        val rowsOf = { from: Int, count: Int -> (from until from + count).joinToString(",") { """{"Id":${it + 10},"Type":"GroupLabel","Title":"Ekstre $it","Code":"E$it"}""" } }
        answer("""{"Success":true,"Components":[{"Id":1,"Type":"Table","Code":"StatementList","CurrentPage":1,"TotalPages":2,"Children":[${rowsOf(0, 20)}]}]}""")
        val list = Robolectric.buildActivity(PHCardPaymentRefundActivity::class.java, PHCardPaymentRefundActivity.createIntent(
            app, PHItem("InstitutionType", InstitutionType.HOE.value.toString()), InstitutionType.HOE.value.toString(), "Erteleme iptali"))
            .setup().get()
        server.takeRequest(20, TimeUnit.SECONDS)!!
        val rows = list.findViewById<RecyclerView>(R.id.rv)
        idleUntil { rows.childCount > 0 }

        answer("""{"Success":true,"Components":[{"Id":1,"Type":"Table","Code":"StatementList","CurrentPage":2,"TotalPages":2,"Children":[${rowsOf(20, 5)}]}]}""")
        rows.scrollBy(0, 100000)
        server.takeRequest(20, TimeUnit.SECONDS)!!
        idleUntil { rows.adapter!!.itemCount != 20 }
        assertEquals(25, rows.adapter!!.itemCount)
    }

    @Test
    fun aRefusedListIsToldAndTheScreenCloses() {
        answer("""{"Success":false,"RError":{"ErrorCode":"5","ErrorMessage":"İptal edilebilecek işlem bulunamadı."}}""")
        val list = Robolectric.buildActivity(PHCardPaymentRefundActivity::class.java, PHCardPaymentRefundActivity.createIntent(
            app, PHItem("InstitutionType", InstitutionType.HOE.value.toString()), InstitutionType.HOE.value.toString(), "Erteleme iptali"))
            .setup().get()
        val dialog = shownDialog()
        assertEquals("İptal edilebilecek işlem bulunamadı.", dialog.messageView.text.toString())
        assertEquals(0, list.findViewById<RecyclerView>(R.id.rv).childCount)
        dialog.okButton.performClick()
        assertTrue(list.isFinishing)
    }
}
