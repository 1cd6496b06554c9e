package com.mirabex.hub.ui.pays.faturasizHatlara.vodafone

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.Serializable
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FHVodafoneStep4ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun aRefusedSummaryIsToldAndTheStepStaysARefusedPaymentIsToldAndTheStepCloses() {
        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"3","ErrorMessage":"Paket bilgisi alınamadı."}}"""))
        // As step 3 opens it with the picked card and the service its answer named.
        val summary = Robolectric.buildActivity(FHVodafoneStep4Activity::class.java, FHVodafoneStep4Activity.newIntent(
            RuntimeEnvironment.getApplication(), mapOf("KeyValue" to listOf(PHItem("3", "C-9"))) as Serializable,
            "GetValidatePayment")).setup().get()
        assertEquals("/Maximum/Hub/Service.svc/GetValidatePayment", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        val refusedSummary = shownDialog()
        assertEquals("Paket bilgisi alınamadı.", refusedSummary.messageView.text.toString())
        refusedSummary.okButton.performClick()
        assertFalse(summary.isFinishing)
        assertTrue(summary.components.isEmpty())

        // With no summary there is nothing to go on with.
        summary.binding.btnContinue.performClick()
        assertEquals(1, server.requestCount)

        ShadowDialog.reset()
        server.enqueue(json("""{"Success":true,"NextService":"GetExecutionPayment","Components":[
            {"Id":4,"Type":"Label","Title":"Tutar","Value":"100,00 TL"}]}"""))
        val again = Robolectric.buildActivity(FHVodafoneStep4Activity::class.java, summary.intent).setup().get()
        server.takeRequest(20, TimeUnit.SECONDS)!!
        idleUntil { again.components.isNotEmpty() }

        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"51","ErrorMessage":"Kart limitiniz yetersiz."}}"""))
        again.binding.btnContinue.performClick()
        assertEquals("/Maximum/Hub/Service.svc/GetExecutionPayment", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        val refusedPayment = shownDialog()
        assertEquals("Kart limitiniz yetersiz.", refusedPayment.messageView.text.toString())
        refusedPayment.okButton.performClick()
        idleUntil { again.isFinishing }
        assertTrue(again.isFinishing)
        assertEquals(null, shadowOf(again).nextStartedActivity)
    }

    @Test
    fun aPickedPackageShowsOnlyOnItsOwnCard() {
        server.enqueue(json("""{"Success":true,"NextPage":true,"Components":[
            {"Id":5,"Type":"List","Title":"Paket","Items":[{"Key":"A","Value":"5 GB"}]},
            {"Id":6,"Type":"List","Title":"Süre","Items":[{"Key":"30","Value":"30 Gün"}]}]}"""))
        val summary = Robolectric.buildActivity(FHVodafoneStep4Activity::class.java, FHVodafoneStep4Activity.newIntent(
            RuntimeEnvironment.getApplication(), mapOf("KeyValue" to listOf(PHItem("3", "C-9"))) as Serializable,
            "GetValidatePayment")).setup().get()
        server.takeRequest(20, TimeUnit.SECONDS)!!
        idleUntil { summary.components.size == 2 }

        summary.binding.componentContainer.findViewWithTag<View>(5).performClick()
        val list = shadowOf(summary).nextStartedActivityForResult
        shadowOf(summary).receiveResult(list.intent, Activity.RESULT_OK, Intent().putExtra(PHBaseActivity.ext1Key, PHItem("A", "5 GB")))

        val picked = { id: Int -> summary.binding.componentContainer.findViewWithTag<View>(id).findViewById<TextView>(R.id.tvText2).text.toString() }
        assertEquals("5 GB", picked(5))
        assertEquals("", picked(6))
    }

    @Test
    fun aPickedPackageIsSentWhenTheUserContinues() {
        server.enqueue(json("""{"Success":true,"NextPage":true,"NextService":"GetExecutionPayment","Components":[
            {"Id":5,"Type":"List","Key":"Package","Title":"Paket","Items":[{"Key":"A","Value":"5 GB"}]}]}"""))
        val summary = Robolectric.buildActivity(FHVodafoneStep4Activity::class.java, FHVodafoneStep4Activity.newIntent(
            RuntimeEnvironment.getApplication(), mapOf("KeyValue" to listOf(PHItem("3", "C-9"))) as Serializable,
            "GetValidatePayment")).setup().get()
        server.takeRequest(20, TimeUnit.SECONDS)!!
        idleUntil { summary.components.isNotEmpty() }

        summary.binding.componentContainer.findViewWithTag<View>(5).performClick()
        val list = shadowOf(summary).nextStartedActivityForResult
        shadowOf(summary).receiveResult(list.intent, Activity.RESULT_OK, Intent().putExtra(PHBaseActivity.ext1Key, PHItem("A", "5 GB")))
        summary.binding.btnContinue.performClick()
        val picked = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8()).getJSONArray("KeyValue").getJSONObject(0)
        assertEquals("Package" to "A", picked.getString("Key") to picked.optString("Value"))
    }
}
