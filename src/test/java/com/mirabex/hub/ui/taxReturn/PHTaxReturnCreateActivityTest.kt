package com.mirabex.hub.ui.taxReturn

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.ui.PHBaseActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PHTaxReturnCreateActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPaidDebtIsPickedFromTheListAndItsRefundSummaryOpens() {
        server.enqueue(json(
            """{"Success":true,"Components":[{"Id":1,"Type":"Table","Value":"DebtList","CurrentPage":1,"TotalPages":1,
                "Children":[{"Id":2,"Type":"GroupLabel","Title":"MTV 2026","Code":"D7"}]}]}"""))
        val intent = PHTaxReturnCreateActivity.createIntent(app, PHItem("InstitutionType", "5"), "5", "Vergi iadesi")
        val list = Robolectric.buildActivity(PHTaxReturnCreateActivity::class.java, intent).setup().get()
        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetPaidDebts", request.path)
        assertEquals("5", JSONObject(request.body.readUtf8()).getJSONArray("KeyValue").getJSONObject(0).getString("Value"))

        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { rows.childCount != 0 }
        rows.getChildAt(0).performClick()
        val summary = shadowOf(list).nextStartedActivity
        assertEquals(PHTaxReturnSummaryActivity::class.java.name, summary.component!!.className)
        val picked = summary.getSerializableExtra("REQUEST_OBJECT") as PHItem
        assertEquals("DebtList" to "D7", picked.key to picked.value)
        assertFalse(summary.getBooleanExtra(PHBaseActivity.ext1Key, true))
    }

    @Test
    fun aFilteredListTheServiceRefusesIsToldAndItsMessageLeadsBackToTheFilter() {
        server.enqueue(json("""{"Success":true,"Components":[]}"""))
        val intent = PHTaxReturnCreateActivity.createIntent(app, PHItem("InstitutionType", "5"), "5", "Vergi iadesi")
        val list = Robolectric.buildActivity(PHTaxReturnCreateActivity::class.java, intent).setup().get()
        server.takeRequest(20, TimeUnit.SECONDS)!!

        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"4","ErrorMessage":"Bu aralıkta ödeme yok."}}"""))
        // The filter screen's criteria come back.
        shadowOf(list).callOnActivityResult(list.filterRequestCode, Activity.RESULT_OK,
            Intent().putExtra(PHBaseActivity.ext1Key, arrayListOf(PHItem("StartDate", "01.01.2026"))))
        val filtered = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8()).getJSONArray("KeyValue")
        assertEquals("StartDate", filtered.getJSONObject(0).getString("Key"))

        val dialog = shownDialog()
        assertEquals("Bu aralıkta ödeme yok.", dialog.messageView.text.toString())
        dialog.okButton.performClick()
        val filter = shadowOf(list).nextStartedActivityForResult
        assertEquals(PHTaxFilterActivity::class.java.name, filter.intent.component!!.className)
        assertEquals(list.filterRequestCode, filter.requestCode)
    }
}
