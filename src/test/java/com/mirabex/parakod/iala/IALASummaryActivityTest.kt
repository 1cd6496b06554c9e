package com.mirabex.parakod.iala

import android.view.View
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityIalaUpdateLimitBinding
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.iala.result.MainNewResultActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.utils.ApplicationConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class IALASummaryActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theOfferIsShownAndApprovingItEndsOnTheResult() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["IalaNotificationLimitCheck"] = """{"IsSuccess":true,"MaskedCardNo":"5400 **** 1234",
            "InfoText":"Limitiniz 20.000 TL olacak."}"""
        val offer = Robolectric.buildActivity(IALASummaryActivity::class.java,
            IALASummaryActivity.createIntent(RuntimeEnvironment.getApplication(), 42L)).setup().get()
        val screen = offer.screen<ActivityIalaUpdateLimitBinding>()
        backend.waitFor { screen.tvMaskedCardNo.text.toString().ifEmpty { null } }
        assertEquals("5400 **** 1234", screen.tvMaskedCardNo.text.toString())
        assertEquals("Limitiniz 20.000 TL olacak.", screen.tvInfoText.text.toString())
        assertTrue(backend.requests["IalaNotificationLimitCheck"]!!.contains("42"))

        screen.buttonsLayout.btnApprove.performClick()
        val done = backend.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialog_first_button) }
        done.performClick()
        assertEquals(MainNewResultActivity::class.java.name, shadowOf(offer).nextStartedActivity.component!!.className)
    }
}
