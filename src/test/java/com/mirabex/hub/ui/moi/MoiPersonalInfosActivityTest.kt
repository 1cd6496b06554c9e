package com.mirabex.hub.ui.moi

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.provider.Settings
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.google.gson.Gson
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.ui.moi.cardapplication.MoiCCCardSelectionActivity
import com.mirabex.hub.ui.moi.ihs.nfc.CardReaderActivity
import com.mirabex.hub.ui.moi.models.ApplicationInfoResponse
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import com.mirabex.hub.ui.moi.models.ServiceKeyValueProducts
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MoiPersonalInfosActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forgetTheNfcAdapter() {
        ShadowNfcAdapter.reset()
    }

    private fun launch(): MoiPersonalInfosActivity {
        val step2 = Gson().fromJson("""{"AddressTypes":[],"Descriptions":[],"Services":[]}""", MoiStep2Response::class.java)
        return Robolectric.buildActivity(MoiPersonalInfosActivity::class.java,
            MoiPersonalInfosActivity.newIntent(app, false, step2, ApplicationInfoResponse())).setup().get()
    }

    private fun filledForm(): MoiPersonalInfosActivity {
        val activity = launch()
        val shadow = shadowOf(activity)
        server.enqueue(json("""{"Success":true,"KeyValues":[{"Key":"UCR","Value":"Ücretli"}]}"""))
        activity.binding.selectWorkState.performClick()
        assertEquals(3, JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8()).getInt("InfoType"))
        idleUntil { shadow.peekNextStartedActivityForResult() != null }
        val list = shadow.nextStartedActivityForResult
        assertEquals(PHListActivity::class.java.name, list.intent.component!!.className)
        assertEquals(PHBaseActivity.requestCodeFirst, list.requestCode)
        fun pick(code: Int, key: String) =
            shadow.callOnActivityResult(code, Activity.RESULT_OK, Intent().putExtra(PHBaseActivity.ext1Key, PHItem(key, key)))
        pick(PHBaseActivity.requestCodeFirst, "UCR")
        pick(PHBaseActivity.requestCodeSecond, "LIS")
        pick(PHBaseActivity.requestCodeThird, "MUH")
        pick(704, "V1")
        shadow.callOnActivityResult(MoiPersonalInfosActivity.getIncomeSourceRequestCode(), Activity.RESULT_OK,
            Intent().putExtra(PHBaseActivity.ext1Key, arrayListOf(ServiceKeyValueProducts("MAAS", "Maaş", "", isSelected = true, isShow = true))))
        activity.binding.twoOptions.setSelectedPosition(1)
        activity.binding.etIncome.setText("5000")
        assertTrue(activity.binding.btnContinue.isEnabled)
        // The pickers' screens are done with.
        while (shadow.nextStartedActivity != null) continue
        return activity
    }

    @Test
    fun theFilledFormIsSavedAndACardChoiceFollows() {
        val activity = filledForm()
        server.enqueue(json("""{"Success":true,"NeedsNfc":true,"IsCardSelectionRequired":true,
            "CardList":[{"CardNameField":"Maximum Kart"}]}"""))
        activity.binding.btnContinue.performClick()
        val save = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/MOI/Service.svc/InvidiualInfoSave", save.path)
        val sent = JSONObject(save.body.readUtf8())
        assertEquals("UCR", sent.getString("WorkingState"))
        assertEquals("MUH", sent.getString("Occupation"))
        assertEquals("MAAS", sent.getJSONArray("IncomeSources").getString(0))
        assertEquals(5000.0, sent.getDouble("MonthlyIncome"), 0.0)
        assertEquals(false, sent.getBoolean("TwoOptionAnswer"))
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val cards = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MoiCCCardSelectionActivity::class.java.name, cards.intent.component!!.className)
        assertEquals(MoiPersonalInfosActivity.getCardReaderRequestCode(), cards.requestCode)
    }

    @Test
    fun clearingTheIncomeDisablesContinue() {
        val activity = filledForm()
        activity.binding.etIncome.setText("")
        assertFalse(activity.binding.btnContinue.isEnabled)
    }

    @Test
    fun aChosenCardOpensTheIdCardReaderWithStep2() {
        val activity = launch()
        shadowOf(activity).callOnActivityResult(MoiPersonalInfosActivity.getCardReaderRequestCode(), Activity.RESULT_OK, Intent())
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(CardReaderActivity::class.java.name, reader.component!!.className)
        assertTrue(reader.getSerializableExtra("step2Res") is MoiStep2Response)
    }

    @Test
    fun aSaveThatNeedsTheChipButNoCardChoiceTellsItsMessageThenOpensTheReader() {
        val activity = filledForm()
        server.enqueue(json("""{"Success":true,"NeedsNfc":true,"IsCardSelectionRequired":false,
            "Message":"Kimlik kartınızı telefonunuzun arkasına yaklaştırınız."}"""))
        activity.binding.btnContinue.performClick()
        server.takeRequest(20, TimeUnit.SECONDS)!!
        val dialog = shownDialog()
        assertEquals("Kimlik kartınızı telefonunuzun arkasına yaklaştırınız.", dialog.messageView.text.toString())
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        dialog.okButton.performClick()
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(CardReaderActivity::class.java.name, reader.component!!.className)
        assertTrue(reader.getSerializableExtra("step2Res") is MoiStep2Response)
    }

    @Test
    fun withNfcSwitchedOffTheSavedInfoOffersTheNfcSettingsInsteadOfTheReader() {
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val activity = filledForm()
        shadowOf(NfcAdapter.getDefaultAdapter(activity)).setEnabled(false)
        server.enqueue(json("""{"Success":true,"NeedsNfc":false}"""))
        activity.binding.btnContinue.performClick()
        server.takeRequest(20, TimeUnit.SECONDS)!!
        var settings: View? = null
        idleUntil { settings = ShadowDialog.getLatestDialog()?.findViewById(R.id.dialogButtonDevam); settings != null }
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        settings!!.performClick()
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
