package com.mirabex.hub.ui.moi.cardapplication

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.ui.moi.models.MoiCreditCardInvidualInfoResponse
import com.mirabex.hub.ui.moi.models.ServiceTextValue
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MoiCCCardAttributesActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theFilledPreferencesAreSentAndStep2Follows() {
        val info = MoiCreditCardInvidualInfoResponse(arrayListOf(ServiceTextValue("Kira", "K")), "01/01/1990 00:00")
        val activity = Robolectric.buildActivity(MoiCCCardAttributesActivity::class.java,
            MoiCCCardAttributesActivity.createIntent(app, info)).setup().get()
        val shadow = shadowOf(activity)
        val b = activity.binding

        b.homeStateSelect.performClick()
        val list = shadow.nextStartedActivityForResult
        assertEquals(PHListActivity::class.java.name, list.intent.component!!.className)
        shadow.receiveResult(list.intent, Activity.RESULT_OK, Intent().putExtra(PHBaseActivity.ext1Key, PHItem("K", "Kira")))
        b.firstInfoInput.editText.setText("Örnek AŞ")
        assertFalse(b.continueButton.isEnabled)
        b.secondInfoInput.editText.setText("2120000000")

        b.startDateSelect.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2015, 5, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(b.continueButton.isEnabled)

        server.enqueue(json(
            """{"Success":true,"StmtCurrencyCode":[],"StmtDeliveryType":[],"CardDeliveryType":[],"StmtPreferences":[]}"""))
        b.continueButton.performClick()
        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/MOI/Service.svc/CreditCardPrefence", request.path)
        val sent = JSONObject(request.body.readUtf8())
        assertEquals("K", sent.getString("ResidencyType"))
        assertEquals("Örnek AŞ", sent.getString("CompanyName"))
        assertEquals("2120000000", sent.getString("WorkPhone"))
        assertEquals("/Date(" + activity.selectedDate.time + ")/", sent.getString("StartDateofJob"))

        idleUntil { shadow.peekNextStartedActivityForResult() != null }
        assertEquals(MoiCCCardAttributesStep2Activity::class.java.name,
            shadow.nextStartedActivityForResult.intent.component!!.className)
    }
}
