package com.mirabex.hub.ui.sgk

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.GetExecutionPaymentRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHPaymentResultActivity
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PHSgkCreateActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    /** The SGK step the previous one opens with the service its answer named. */
    private fun step(method: String) = Robolectric.buildActivity(PHSgkCreateActivity::class.java,
        PHSgkCreateActivity.createIntent(app, hashMapOf("KeyValue" to arrayListOf(PHItem("SicilNo", "12345678"))), method)).setup().get()

    @Test
    fun theValidatedPremiumIsApprovedPaidAndItsResultShown() {
        server.enqueue(json("""{"Success":true,"Components":[{"Id":3,"Type":"Label","Title":"Tutar","Text":"1.200,00 TL"}],
            "NextPage":true,"NextService":"GetExecutionPayment"}"""))
        val summary = step("GetValidatePayment")
        assertEquals("/Maximum/Hub/Service.svc/GetValidatePayment", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        val approve = summary.findViewById<Button>(R.id.btn)
        idleUntil { summary.findViewById<LinearLayout>(R.id.container).childCount > 0 && approve.visibility == View.VISIBLE }
        assertEquals("ONAYLA", approve.text.toString())
        assertTrue(approve.isEnabled)
        approve.performClick()
        val execution = shadowOf(summary).nextStartedActivity
        assertEquals("GetExecutionPayment", execution.getStringExtra(PHBaseActivity.ext2Key))

        server.enqueue(json("""{"Success":true,"Amount":{"Value":1200.0,"Text":"1.200,00 TL"},"CardDescription":"Maximum Kart **** 1111",
            "Description":"SGK prim ödemesi","IsShowReceipt":true,"Message":"Ödemeniz gerçekleşti.","ReceiptId":"R-7","TrxDate":"17.12.2026"}"""))
        val pay = Robolectric.buildActivity(PHSgkCreateActivity::class.java, execution).setup().get()
        assertEquals("/Maximum/Hub/Service.svc/GetExecutionPayment", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        idleUntil { shadowOf(pay).peekNextStartedActivity() != null }
        val result = shadowOf(pay).nextStartedActivity
        assertEquals(PHPaymentResultActivity::class.java.name, result.component!!.className)
        assertEquals("R-7", (result.getSerializableExtra(PHBaseActivity.ext1Key) as GetExecutionPaymentRes).ReceiptId)
    }

    @Test
    fun aQueryWithNothingToListAndARefusedPaymentAreToldAndTheStepCloses() {
        for ((method, answer, message) in listOf(
                Triple("GetQueryPayment", """{"Success":true,"Components":[]}""", "Listelenecek öğe bulunamadı."),
                Triple("GetExecutionPayment", """{"Success":false,"RError":{"ErrorCode":"12","ErrorMessage":"Borç bulunamadı."}}""",
                    "Borç bulunamadı."))) {
            ShadowDialog.reset()
            server.enqueue(json(answer))
            val activity = step(method)
            var dialog: AlertDialog? = null
            idleUntil { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog != null }
            assertEquals(message, dialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idleUntil { activity.isFinishing }
            assertTrue(activity.isFinishing)
            assertEquals(null, shadowOf(activity).nextStartedActivity)
        }
    }
}
