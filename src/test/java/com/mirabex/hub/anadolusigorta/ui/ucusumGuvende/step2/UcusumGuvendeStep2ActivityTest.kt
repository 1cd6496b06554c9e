package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step2

import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.UcusumGuvendeSingletons
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step3.UcusumGuvendeStep3Activity
import com.mirabex.hub.network.PaymentHubInit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UcusumGuvendeStep2ActivityTest {

    @After
    fun tearDown() {
        PaymentHubInit.customerInfo = null
        UcusumGuvendeSingletons.getInstance()?.apply { currentStep = 1; items = arrayListOf() }
    }

    @Test
    fun theCustomerComesFilledInAndTheSecondInsuredIsAskedForBeforeStep3() {
        UcusumGuvendeSingletons.getInstance()!!.currentStep = 2
        PaymentHubInit.customerInfo = CustomerInfoResponse().apply {
            tckn = "12345678901"; email = "ayse@example.com"; name = "Ayşe"; surname = "Yılmaz"; phone = "5321234567"
        }
        val activity = Robolectric.buildActivity(UcusumGuvendeStep2Activity::class.java,
            UcusumGuvendeStep2Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val b = activity.binding!!
        assertEquals("Ayşe Yılmaz", b.c.text.toString())
        assertTrue(b.a.isEnabled)

        b.a.performClick()
        assertEquals("", b.e.text.toString())
        assertFalse(b.a.isEnabled)
        b.e.setText("10987654321"); b.c.setText("Ali Yılmaz"); b.b.setText("ali@example.com"); b.d.setText("0")
        assertFalse(b.a.isEnabled)
        b.d.setText("5339876543")
        assertTrue(b.a.isEnabled)

        b.a.performClick()
        assertEquals(UcusumGuvendeStep3Activity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        val insured = UcusumGuvendeSingletons.getInstance()!!.items!!
        assertEquals(listOf("12345678901", "10987654321"), insured.map { it.tckn })
        assertEquals("5339876543", insured[1].mobilPhone)
    }
}
