package com.mirabex.hub.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.list.PHListActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PHDonationHomeActivityTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        PaymentHubInit.context = app
        PaymentHubInit.baseUrl = server.url("/").toString().trimEnd('/')
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun thePickedInstitutionIsCarriedToTheDonorStep() {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"Success":true,"Components":[{"Id":1,"Type":"List","Key":"InstitutionId","Title":"Kurum",
                "Items":[{"Key":"K-3","Value":"Türk Kızılay"}]}],"NextPage":false,"IsCompleted":true,"NextMethod":"GetInfoComponents"}"""))
        // As the deep link manager opens it (DLM#57).
        val bagis = PHItem("InstitutionType", "1")
        val activity = Robolectric.buildActivity(PHDonationHomeActivity::class.java,
            PHDonationHomeActivity.createIntent(app, bagis, arrayListOf(bagis))).setup().get()
        val first = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8()).getJSONObject("KeyValue")
        assertEquals("InstitutionType", first.getString("Key"))

        val container = activity.findViewById<LinearLayout>(R.id.llContainer)
        val deadline = System.currentTimeMillis() + 20000
        while (container.findViewWithTag<View>("GetInfoComponents") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        container.findViewWithTag<View>(1).performClick()
        val list = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PHListActivity::class.java.name, list.intent.component!!.className)
        shadowOf(activity).callOnActivityResult(list.requestCode, Activity.RESULT_OK,
            Intent().putExtra(PHBaseActivity.ext1Key, PHItem("K-3", "Türk Kızılay")))

        val next = container.findViewWithTag<Button>("GetInfoComponents")
        assertTrue(next.isClickable)
        next.performClick()
        val donor = shadowOf(activity).nextStartedActivity
        assertEquals("GetInfoComponents", (donor.getSerializableExtra("reqObj") as PHItem).key)
        @Suppress("UNCHECKED_CAST")
        val carried = donor.getSerializableExtra("requestList") as ArrayList<PHItem>
        assertEquals("K-3", carried.single { it.key == "InstitutionId" }.value)
    }
}
