package com.mirabex.hub.ui.pays.faturasizHatOdeme

import android.app.Activity
import android.content.Intent
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.ui.PHBaseActivity
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FaturasizHatOdemeStep1ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    private fun components(label: String, key: String, value: String) = MockResponse()
        .setHeader("Content-Type", "application/json")
        .setBody("""{"Success":true,"Components":[{"Id":1,"Type":"List","Label":"$label","Items":[{"Key":"$key","Value":"$value"}]}],"NextPage":false}""")

    @Test
    fun aPackageIsPickedByBrandThenProductAndCarriedToStep2() {
        server.enqueue(components("Marka", "TT", "Türk Telekom"))
        val activity = Robolectric.buildActivity(FaturasizHatOdemeStep1Activity::class.java).setup().get()
        val brands = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8()).getJSONObject("KeyValue")
        assertEquals("InstitutionType", brands.getString("Key"))
        assertEquals("17", brands.getString("Value"))
        idleUntil { activity.binding.components.childCount == 1 }

        activity.binding.components.getChildAt(0).performClick()
        val brandList = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FHListActivity::class.java.name, brandList.intent.component!!.className)
        server.enqueue(components("Paket", "P-5", "5 GB İnternet"))
        shadowOf(activity).callOnActivityResult(brandList.requestCode, Activity.RESULT_OK,
            Intent().putExtra(PHBaseActivity.ext1Key, PHItem("TT", "Türk Telekom")))
        val products = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8()).getJSONObject("KeyValue")
        assertEquals("Institution", products.getString("Key"))
        assertEquals("TT", products.getString("Value"))
        idleUntil { activity.binding.components.childCount == 2 }

        activity.binding.components.getChildAt(1).performClick()
        val productList = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).callOnActivityResult(productList.requestCode, Activity.RESULT_OK,
            Intent().putExtra(PHBaseActivity.ext1Key, PHItem("P-5", "5 GB İnternet")))
        assertTrue(activity.binding.btnDevam.isEnabled)

        activity.binding.btnDevam.performClick()
        val step2 = shadowOf(activity).nextStartedActivity
        assertEquals(FaturasizHatOdemeStep2Activity::class.java.name, step2.component!!.className)
        assertEquals("P-5", (step2.getSerializableExtra(PHBaseActivity.ext2Key) as PHItem).key)
    }

    @Test
    fun aRefusedBrandListIsToldAndClosesTheStep() {
        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"7","ErrorMessage":"Markalar alınamadı."}}"""))
        val activity = Robolectric.buildActivity(FaturasizHatOdemeStep1Activity::class.java).setup().get()

        val dialog = shownDialog()
        assertEquals("Markalar alınamadı.", dialog.messageView.text.toString())
        assertEquals(0, activity.binding.components.childCount)
        dialog.okButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
