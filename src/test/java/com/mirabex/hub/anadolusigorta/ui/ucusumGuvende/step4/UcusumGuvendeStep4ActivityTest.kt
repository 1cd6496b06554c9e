package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step4

import android.widget.TextView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.UcusumGuvendeSingletons
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step5.UcusumGuvendeStep5Activity
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UcusumGuvendeStep4ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        UcusumGuvendeSingletons.getInstance()?.currentStep = 1
    }

    @Test
    fun theTermsAreListedWithTheInsuredCountAndLeadToStep5() {
        UcusumGuvendeSingletons.getInstance()!!.currentStep = 2
        server.enqueue(json("""{"Content":[{"Title":"Teminat","Description":"Gecikme başına 500 TL"}]}"""))
        val activity = Robolectric.buildActivity(UcusumGuvendeStep4Activity::class.java,
            UcusumGuvendeStep4Activity.createIntent(app)).setup().get()
        assertEquals("/Maximum/AnadoluSigorta/Service.svc/GetTermsOfUse", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        val rows = activity.binding!!.layoutText
        idleUntil { rows.childCount >= 2 }
        assertEquals("Gecikme başına 500 TL", rows.getChildAt(0).findViewById<TextView>(R.id.tvTextRow).text.toString())
        assertEquals("Kişi Sayısı", rows.getChildAt(1).findViewById<TextView>(R.id.tvTitleRow).text.toString())
        assertEquals("2", rows.getChildAt(1).findViewById<TextView>(R.id.tvTextRow).text.toString())

        activity.binding!!.btnContinue.performClick()
        assertEquals(UcusumGuvendeStep5Activity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }
}
