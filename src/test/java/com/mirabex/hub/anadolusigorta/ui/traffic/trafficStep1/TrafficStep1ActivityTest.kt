package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep1

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel
import com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep2.TrafficStep2Activity
import com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep3.TrafficStep3Activity
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TrafficStep1ActivityTest {

    @get:Rule
    val hub = HubBackend()

    @Before
    fun setUp() {
        hub.answer("GetPolicyAssetDetails" to """{"success":true,"AssetVehicle":{"Make":"FIAT","Model":"Egea"}}""")
    }

    @Test
    fun aRenewedPlateWhoseVehicleIsKnownGoesStraightToTheOffers() {
        val activity = Robolectric.buildActivity(TrafficStep1Activity::class.java,
            TrafficStep1Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val next = activity.findViewById<View>(R.id.btnDevam)
        shadowOf(activity).callOnActivityResult(ForResultCodes.itemsListRequestCode, Activity.RESULT_OK,
            Intent().putExtra("selectedModel", ItemListModel("Yenileme")).putExtra("position", 0))
        val plate = activity.findViewById<EditText>(R.id.etTrafficPlate)
        plate.setText("06")
        assertFalse(next.isEnabled)
        plate.setText("06abc12")
        assertTrue(next.isEnabled)

        next.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val sent = JSONObject(hub.requests["GetPolicyAssetDetails"]!!)
        assertEquals("06", sent.getString("PlateCityCode"))
        assertEquals("ABC12", sent.getString("PlateNumber"))
        val offers = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TrafficStep3Activity::class.java.name, offers.intent.component!!.className)
        assertEquals(ForResultCodes.resultCode1000, offers.requestCode)
    }

    @Test
    fun aRenewedPlateWhosePolicyIsNotFoundAsksBeforeGoingOnToTheVehicleStep() {
        hub.answer("GetPolicyAssetDetails" to """{"success":false,"RError":{"ErrorMessage":"Poliçe bulunamadı."}}""")
        val activity = Robolectric.buildActivity(TrafficStep1Activity::class.java,
            TrafficStep1Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        shadowOf(activity).callOnActivityResult(ForResultCodes.itemsListRequestCode, Activity.RESULT_OK,
            Intent().putExtra("selectedModel", ItemListModel("Yenileme")).putExtra("position", 0))
        activity.findViewById<EditText>(R.id.etTrafficPlate).setText("06abc12")
        activity.findViewById<View>(R.id.btnDevam).performClick()

        var warning: Dialog? = null
        // This screen's own warning: a step 1 of an earlier test may still answer its customer-info call.
        idleUntil {
            warning = ShadowDialog.getShownDialogs().lastOrNull { dialog -> dialog.findViewById<View>(R.id.dialogButtonDevam) != null &&
                generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }
            warning != null
        }
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
        warning!!.findViewById<View>(R.id.dialogButtonDevam).performClick()
        var vehicle: ShadowActivity.IntentForResult? = null
        idleUntil { vehicle = shadowOf(activity).nextStartedActivityForResult; vehicle != null }
        assertEquals(TrafficStep2Activity::class.java.name, vehicle!!.intent.component!!.className)
        assertEquals(ForResultCodes.resultCode1000, vehicle!!.requestCode)
    }
}
