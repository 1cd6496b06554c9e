package com.mirabex.hub.ui.pazaramaMissingInformation

import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.testing.shownDialog
import android.app.Activity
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PazaramaMissingInformationCheckActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun missingFieldsOfTheFeatureOpenTheEntryScreen() {
        server.enqueue(json("""{"Success":true,"requiredFields":[{"fieldType":1},{"fieldType":2}]}"""))
        // As GenericRegisterPlateActivity asks through Utility.showMissingInfoCheck for Opet.
        val intent = PazaramaMissingInformationCheckActivity.createIntent(app, PazaramaMissingInformationEnum.opet,
            object : PazaramaMissingInfoListener { override fun onResult(result: Boolean) {} })
        val check = Robolectric.buildActivity(PazaramaMissingInformationCheckActivity::class.java, intent).setup().get()

        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/MaximumServiceV3.svc/CheckEcoSystemPazaramaUserInfo", request.path)
        assertEquals(2, JSONObject(request.body.readUtf8()).getInt("feature"))
        idleUntil { shadowOf(check).peekNextStartedActivityForResult() != null }
        val entry = shadowOf(check).nextStartedActivityForResult
        assertEquals(PazaramaMissingInformationActivity::class.java.name, entry.intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(1, 2), (entry.intent.getSerializableExtra("infoList") as ArrayList<PazaramaMissingInfoFieldsModel>).map { it.fieldType })
    }

    /** The check as the Opet plate screen asks it; the listener's answer lands in [outcome]. */
    private fun check(outcome: MutableList<Boolean>) = Robolectric.buildActivity(PazaramaMissingInformationCheckActivity::class.java,
        PazaramaMissingInformationCheckActivity.createIntent(app, PazaramaMissingInformationEnum.opet,
            object : PazaramaMissingInfoListener { override fun onResult(result: Boolean) { outcome.add(result) } })).setup().get()

    @Test
    fun nothingMissingLetsTheFeatureGoOnAtOnce() {
        server.enqueue(json("""{"Success":true,"requiredFields":[]}"""))
        val outcome = mutableListOf<Boolean>()
        val check = check(outcome)

        idleUntil { check.isFinishing }
        assertEquals(listOf(true), outcome)
        assertEquals(Activity.RESULT_OK, shadowOf(check).resultCode)
        assertEquals(null, shadowOf(check).nextStartedActivityForResult)
    }

    @Test
    fun aRefusedCheckTellsTheFeatureNoAndClosesAfterItsMessage() {
        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"5","ErrorMessage":"Bilgileriniz kontrol edilemedi."}}"""))
        val outcome = mutableListOf<Boolean>()
        val check = check(outcome)

        val dialog = shownDialog()
        assertEquals("Bilgileriniz kontrol edilemedi.", dialog.messageView.text.toString())
        assertEquals(listOf(false), outcome)
        dialog.okButton.performClick()
        assertTrue(check.isFinishing)
    }
}
