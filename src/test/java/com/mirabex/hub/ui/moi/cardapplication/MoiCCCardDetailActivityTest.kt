package com.mirabex.hub.ui.moi.cardapplication

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.models.MoiCardInfo
import com.mirabex.hub.ui.moi.models.MoiCreditCardInvidualInfoResponse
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MoiCCCardDetailActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun bothAgreementsApprovedLeadToTheCardAttributes() {
        server.enqueue(json("""{"Success":true,"Details":["Aidatsız","Taksitli alışveriş"],"FeeAmount":0,
            "CreditCardInfoForm":"<p>Bilgi formu</p>"}"""))
        val activity = Robolectric.buildActivity(MoiCCCardDetailActivity::class.java,
            MoiCCCardDetailActivity.createIntent(app, MoiCardInfo(cardNameField = "Maximiles"), 1)).setup().get()
        val detail = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/MOI/Service.svc/CreditCardDetail", detail.path)
        assertEquals("1", JSONObject(detail.body.readUtf8()).getString("Index"))
        val text = activity.findViewById<TextView>(R.id.tvCardDetail)
        idleUntil { text.text.isNotEmpty() }
        assertTrue(text.text.startsWith("Aidatsız\n\nTaksitli alışveriş"))

        // Each box is ticked by the approval of the form its link opens.
        val shadow = shadowOf(activity)
        val approved = Intent().putExtra("check", true)
        shadow.callOnActivityResult(PHBaseActivity.requestCodeFirst, Activity.RESULT_OK, approved)
        assertTrue(activity.findViewById<CheckBox>(R.id.cbFirst).isChecked)
        assertFalse(activity.bothChecked())
        shadow.callOnActivityResult(PHBaseActivity.requestCodeSecond, Activity.RESULT_OK, approved)
        assertTrue(activity.bothChecked())

        server.enqueue(json("""{"Success":true,"Residence":[{"Text":"Kira","Value":"K"}],
            "MinStartDateOfCurrentJob":"01/01/1990 00:00"}"""))
        activity.findViewById<android.view.View>(R.id.btnContinue).performClick()
        assertEquals("/Maximum/MOI/Service.svc/CreditCardInvidualInfo", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        idleUntil { shadow.peekNextStartedActivityForResult() != null }
        val attributes = shadow.nextStartedActivityForResult
        assertEquals(MoiCCCardAttributesActivity::class.java.name, attributes.intent.component!!.className)
        assertEquals(ForResultCodes.resultCode1000, attributes.requestCode)
        val info = attributes.intent.getSerializableExtra("cardInvidualInfoResponse") as MoiCreditCardInvidualInfoResponse
        assertEquals("K", info.residence[0].value)
    }
}
