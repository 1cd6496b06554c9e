package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step1

import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.UcusumGuvendeSingletons
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step2.UcusumGuvendeStep2Activity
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

@RunWith(RobolectricTestRunner::class)
class UcusumGuvendeStep1ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        UcusumGuvendeSingletons.getInstance()?.currentStep = 1
    }

    @Test
    fun theInsuredCountStaysBetweenOneAndFourAndGoesToStep2() {
        server.enqueue(json("""{"success":true,"Tckn":"12345678901"}"""))
        val activity = Robolectric.buildActivity(UcusumGuvendeStep1Activity::class.java,
            UcusumGuvendeStep1Activity.createIntent(app)).setup().get()
        val binding = activity.binding!!
        idleUntil { binding.m.text.isNotEmpty() }
        assertEquals("12345678901", binding.m.text.toString())

        binding.d.performClick()
        assertEquals("1", binding.l.text.toString())
        repeat(5) { binding.c.performClick() }
        assertEquals("4", binding.l.text.toString())

        binding.a.performClick()
        assertEquals(4, UcusumGuvendeSingletons.getInstance()!!.currentStep)
        assertEquals(UcusumGuvendeStep2Activity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }
}
