package com.mirabex.hub.ui.moi.dialog

import com.mirabex.parakod.views.creditCardApplication.KartBasvurKartTuruActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity

@RunWith(RobolectricTestRunner::class)
class MoiWithoutNFCActivityTest {

    @Test
    fun noCardGoesOnToTheCardApplicationAndNextEndsTheOnboardingAtHome() {
        val notice = Robolectric.buildActivity(MoiWithoutNFCActivity::class.java,
            MoiWithoutNFCActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()

        notice.binding.btnNoCard.performClick()
        val application = shadowOf(notice).nextStartedActivity
        assertEquals(KartBasvurKartTuruActivity::class.java.name, application.component!!.className)
        assertTrue(application.getBooleanExtra("IsOtherBankCustomer", false))
        assertTrue(application.getBooleanExtra("NoCard", false))

        notice.binding.btnNext.performClick()
        assertEquals(PazaramaHomeActivity::class.java.name, shadowOf(notice).nextStartedActivity.component!!.className)
    }
}
