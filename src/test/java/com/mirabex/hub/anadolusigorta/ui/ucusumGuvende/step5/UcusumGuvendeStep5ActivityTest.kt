package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step5

import android.app.Activity
import android.content.Intent
import com.mirabex.hub.anadolusigorta.ui.selectAccount.SelectAccountActivity
import com.mirabex.hub.anadolusigorta.ui.selectAccount.model.AccountsModel
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.UcusumGuvendeSingletons
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step6.UcusumGuvendeStep6Activity
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UcusumGuvendeStep5ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        UcusumGuvendeSingletons.getInstance()?.flightDate = ""
    }

    @Test
    fun theRefundAccountsIbanIsCheckedThenCarriedToStep6() {
        val activity = Robolectric.buildActivity(UcusumGuvendeStep5Activity::class.java,
            UcusumGuvendeStep5Activity.createIntent(app)).setup().get()
        val binding = activity.binding!!
        binding.tvSelectAccount.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectAccountActivity::class.java.name, pick.intent.component!!.className)

        server.enqueue(json("""{"Status":true}"""))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra("selectedAccount", AccountsModel("Vadesiz TL", "TR330006100519786457841326")))
        val check = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/AnadoluSigorta/Service.svc/IbanCheck", check.path)
        assertTrue(check.body.readUtf8().contains("TR330006100519786457841326"))
        idleUntil { UcusumGuvendeSingletons.getInstance()!!.flightDate.isNotEmpty() }
        assertEquals("Vadesiz TL", binding.tvPartnerName.text.toString())
        assertEquals("TR330006100519786457841326", UcusumGuvendeSingletons.getInstance()!!.flightDate)
        assertTrue(binding.btnDevam.isEnabled)

        binding.btnDevam.performClick()
        assertEquals(UcusumGuvendeStep6Activity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }
}
