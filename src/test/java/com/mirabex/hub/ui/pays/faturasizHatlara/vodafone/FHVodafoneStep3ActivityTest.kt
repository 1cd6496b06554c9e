package com.mirabex.hub.ui.pays.faturasizHatlara.vodafone

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mirabex.hub.model.CardItem
import com.mirabex.hub.model.GetExecutionPaymentRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHPaymentResultActivity
import com.mirabex.hub.ui.list.PHListActivity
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
import java.io.Serializable
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FHVodafoneStep3ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun thePickedCardIsSentOnAndTheEasyPackageIsPaid() {
        server.enqueue(json("""{"Success":true,"NextService":"GetValidatePayment","Components":[
            {"Id":2,"Type":"Label","Title":"Paket","Value":"Kolay Paket 10 GB"},
            {"Id":3,"Type":"Card","Title":"Kart","CardItems":[{"Id":"C-9","CardName":"Maximum Kart","Balance":"1.000 TL","Limit":"5.000 TL"}]}]}"""))
        val step3 = Robolectric.buildActivity(FHVodafoneStep3Activity::class.java, FHVodafoneStep3Activity.createIntent(app,
            mapOf("KeyValue" to listOf(PHItem("Package", "KP-10"))) as Serializable, "GetQueryPayment")).setup().get()
        assertEquals("/Maximum/Hub/Service.svc/GetQueryPayment", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        idleUntil { step3.binding.c.findViewWithTag<View>(3) != null }

        step3.binding.c.findViewWithTag<View>(3).performClick()
        val cards = shadowOf(step3).nextStartedActivityForResult
        assertEquals(PHListActivity::class.java.name, cards.intent.component!!.className)
        shadowOf(step3).receiveResult(cards.intent, Activity.RESULT_OK,
            Intent().putExtra(PHBaseActivity.ext1Key, CardItem().apply { id = "C-9"; cardName = "Maximum Kart" }))
        assertTrue(step3.binding.a.isEnabled)

        server.enqueue(json("""{"Success":true,"NextService":"GetExecutionPayment","Components":[
            {"Id":4,"Type":"Label","Title":"Tutar","Value":"100,00 TL"}]}"""))
        step3.binding.a.performClick()
        val step4 = shadowOf(step3).nextStartedActivityForResult.intent
        assertEquals(FHVodafoneStep4Activity::class.java.name, step4.component!!.className)
        val summary = Robolectric.buildActivity(FHVodafoneStep4Activity::class.java, step4).setup().get()
        val validate = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetValidatePayment", validate.path)
        val card = JSONObject(validate.body.readUtf8()).getJSONArray("KeyValue").getJSONObject(0)
        assertEquals("3", card.getString("Key"))
        assertEquals("C-9", card.getString("Value"))
        idleUntil { summary.components.isNotEmpty() }

        server.enqueue(json("""{"Success":true,"Amount":{"Value":100.0,"Text":"100,00 TL"},"CardDescription":"Maximum Kart",
            "Description":"Kolay Paket","IsShowReceipt":true,"Message":"Paketiniz yüklendi.","ReceiptId":"R-2","TrxDate":"16.12.2026"}"""))
        summary.binding.btnContinue.performClick()
        assertEquals("/Maximum/Hub/Service.svc/GetExecutionPayment", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        // Past the screens started before it (the card list, step 4).
        var result: Intent? = null
        idleUntil {
            result = generateSequence { shadowOf(summary).nextStartedActivity }
                .firstOrNull { it.component!!.className == PHPaymentResultActivity::class.java.name }
            result != null
        }
        assertEquals("Paketiniz yüklendi.", (result!!.getSerializableExtra(PHBaseActivity.ext1Key) as GetExecutionPaymentRes).Message)
    }
}
