package com.mirabex.hub.ui.digitalExtension

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Looper
import android.text.format.DateFormat
import android.view.View
import android.widget.LinearLayout
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import com.mirabex.hub.testing.pickOfferedDate
import com.mirabex.hub.ui.PDFViewerActivity
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.components.PHRangeCalendarComponent
import com.mirabex.hub.ui.components.PHTableComponent
import com.mirabex.hub.util.CustomDialogClass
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
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DigitalExtensionActivtyTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun aStatementAskedFromTheCardDetailOpensInThePdfViewer() {
        server.enqueue(json("""{"Success":true,"Document":"JVBERi0xLjQK","Message":"Hesap özeti"}"""))
        val params = arrayListOf(PHItem("DocumentList", "MSG-7"), PHItem("CardToken", "akil-1"))
        val intent = DigitalExtensionActivty.createIntent(RuntimeEnvironment.getApplication(), params,
            "GetDocument", "Hesap Özetlerim", "hesap_ozeti", true)
        val activity = Robolectric.buildActivity(DigitalExtensionActivty::class.java, intent).setup().get()

        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetDocument", request.path)
        val keyValue = JSONObject(request.body.readUtf8()).getJSONArray("KeyValue")
        assertEquals("MSG-7", keyValue.getJSONObject(0).getString("Value"))

        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PDFViewerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("JVBERi0xLjQK", PDFViewerActivity.pdfUrl)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aStatementTheServiceRefusesIsToldAndTheScreenCloses() {
        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"3","ErrorMessage":"Belge bulunamadı."}}"""))
        val intent = DigitalExtensionActivty.createIntent(RuntimeEnvironment.getApplication(),
            arrayListOf(PHItem("DocumentList", "MSG-8")), "GetDocument", "Hesap Özetlerim", "hesap_ozeti", true)
        val activity = Robolectric.buildActivity(DigitalExtensionActivty::class.java, intent).setup().get()

        val alert = shownDialog()
        assertEquals("Belge bulunamadı.", alert.messageView.text.toString())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        alert.okButton.performClick()
        assertTrue(activity.isFinishing)
    }

    /** The documents screen as the notifications open it: a category list and a date range (the server's components). */
    private fun openFilter(): DigitalExtensionActivty {
        hub.answer("GetComponents" to """{"Success":true,"NextService":"GetDocuments","Components":[
            {"Id":1,"Type":"List","Key":"MainCategoryId","Title":"Belge türü",
             "Items":[{"Key":"3","Value":"Dekontlar"},{"Key":"4","Value":"Hesap özetleri"}]},
            {"Id":2,"Type":"DateRangeInput","Key":"DateRange","Text":"Seçiniz","DateRangeParameters":{"Format":"yyyyMMdd",
             "MinDate":"20200101","MaxDate":"20991231","DateRange":"-","StartDate":"Başlangıç","EndDate":"Bitiş"}}]}""")
        val intent = DigitalExtensionActivty.createIntent(RuntimeEnvironment.getApplication(), PHItem("InstitutionType", "7"),
            "GetComponents", "Belgelerim", "", false)
        val activity = Robolectric.buildActivity(DigitalExtensionActivty::class.java, intent).setup().get()
        val main = activity.findViewById<LinearLayout>(R.id.llMain)
        idleUntil { main.findViewWithTag<View>(2) != null }
        assertEquals("7", JSONObject(hub.requests["GetComponents"]!!).getJSONObject("KeyValue").getString("Value"))

        main.findViewWithTag<View>(1).performClick()
        val list = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(list.intent, Activity.RESULT_OK, Intent().putExtra(PHBaseActivity.ext1Key, PHItem("4", "Hesap özetleri")))
        return activity
    }

    private fun range(activity: DigitalExtensionActivty) =
        activity.findViewById<LinearLayout>(R.id.llMain).findViewWithTag<PHRangeCalendarComponent>(2).binding

    /** The filter's request: the screen opens itself again for GetDocuments with it. */
    private fun filter(activity: DigitalExtensionActivty): List<*> {
        activity.findViewById<View>(R.id.btnFilter).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("GetDocuments", next.getStringExtra("method"))
        return (next.getSerializableExtra("reqObj") as Map<*, *>)["KeyValue"] as List<*>
    }

    @Test
    fun documentsAreFilteredByThePickedCategoryAndDateRange() {
        val activity = openFilter()
        pickOfferedDate(range(activity).startDateLayout)
        pickOfferedDate(range(activity).endDateLayout)

        val today = DateFormat.format("yyyyMMdd", Date()).toString()
        val sent = filter(activity).map { (it as PHItem).key to it.value }
        assertEquals(listOf("MainCategoryId" to "4", "DateRange" to "$today-$today"), sent)
    }

    @Test
    fun anEndDateBeforeTheStartIsRefusedAndLeftOut() {
        val activity = openFilter()
        pickOfferedDate(range(activity).startDateLayout)
        range(activity).endDateLayout.performClick()
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            datePicker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH))
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()

        val alert = ShadowDialog.getLatestDialog() as CustomDialogClass
        assertEquals("Bitiş tarihi, başlangıç tarihinden büyük olmalıdır!", alert.messageView.text.toString())
        alert.okButton.performClick()
        val today = DateFormat.format("yyyyMMdd", Date()).toString()
        assertEquals("$today-", (filter(activity)[1] as PHItem).value)
    }

    @Test
    fun aDocumentListedForTheFilterOpensInThePdfViewer() {
        hub.answer(
            "GetDocuments" to """{"Success":true,"NextService":"GetDocument","Components":[{"Id":3,"Type":"Table","Key":"DocumentList",
                "SubComponents":[{"Id":4,"Type":"GroupLabel","Key":"MSG-9","SubComponents":[
                  {"Id":5,"Type":"Label","Title":"Hesap özeti","Text":"Kasım 2026"},{"Id":6,"Type":"Label","Format":"PDF","Text":"17.11.2026"}]}]}]}""",
            "GetDocument" to """{"Success":true,"Document":"JVBERi0xLjQK","Message":"Hesap özeti"}""")
        val filter = mapOf("KeyValue" to listOf(PHItem("MainCategoryId", "4"), PHItem("DateRange", "20261101-20261130")))
        val intent = DigitalExtensionActivty.createIntent(RuntimeEnvironment.getApplication(), HashMap(filter),
            "GetDocuments", "Belgelerim", "", false)
        val activity = Robolectric.buildActivity(DigitalExtensionActivty::class.java, intent).setup().get()
        val main = activity.findViewById<LinearLayout>(R.id.llMain)
        idleUntil { main.childCount > 0 }
        assertEquals("20261101-20261130",
            JSONObject(hub.requests["GetDocuments"]!!).getJSONArray("KeyValue").getJSONObject(1).getString("Value"))

        (0 until main.childCount).map { main.getChildAt(it) }.filterIsInstance<PHTableComponent>().single().performClick()

        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PDFViewerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val asked = JSONObject(hub.requests["GetDocument"]!!).getJSONArray("KeyValue").getJSONObject(0)
        assertEquals("DocumentList" to "MSG-9", asked.getString("Key") to asked.getString("Value"))
    }
}
