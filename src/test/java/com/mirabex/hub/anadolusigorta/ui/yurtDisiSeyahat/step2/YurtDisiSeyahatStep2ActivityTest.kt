package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step2

import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.YurtDisiSingletons
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step3.YurtDisiSeyahatStep3Activity
import com.mirabex.hub.network.PaymentHubInit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YurtDisiSeyahatStep2ActivityTest {

    @After
    fun tearDown() {
        PaymentHubInit.customerInfo = null
    }

    @Test
    fun theCustomersOwnDetailsGoOnToTheGuaranteesStep() {
        PaymentHubInit.customerInfo = CustomerInfoResponse(email = "ayse@example.com", name = "Ayşe", surname = "Yılmaz",
            phone = "5321234567", tckn = "10000000146")
        val activity = Robolectric.buildActivity(YurtDisiSeyahatStep2Activity::class.java,
            YurtDisiSeyahatStep2Activity.newIntent(RuntimeEnvironment.getApplication())).setup().get()

        activity.findViewById<View>(R.id.btnContinue).performClick()

        val step3 = shadowOf(activity).nextStartedActivityForResult
        assertEquals(YurtDisiSeyahatStep3Activity::class.java.name, step3.intent.component!!.className)
        val insured = YurtDisiSingletons.getInstance().selectedAddons!!.single()
        assertEquals("10000000146" to "5321234567", insured.tckn to insured.phone)
        assertEquals(1, YurtDisiSingletons.getInstance().pageNumber)
    }
}
