package com.mirabex.hub.ui.moi

import com.google.gson.Gson
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.chooseProducts.MoiChooseProductsActivity
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoiStepsActivityTest {

    @Test
    fun theThreeStepsAreShownAndContinueHandsTheStep2AnswerToTheProductChoice() {
        // As the OTP screen opens it on an NFC phone, with the step 2 answer.
        val step2 = Gson().fromJson("""{"AddressTypes":[],"Descriptions":[],"Services":[]}""", MoiStep2Response::class.java)
        val activity = Robolectric.buildActivity(MoiStepsActivity::class.java,
            MoiStepsActivity.createIntent(RuntimeEnvironment.getApplication(), step2)).setup().get()

        val steps = activity.binding.rvSteps
        steps.measure(0, 0); steps.layout(0, 0, 1000, 3000)
        assertEquals(3, steps.childCount)
        assertEquals("Kimliğinizi doğrulayın.", steps.getChildAt(1).findViewById<MaksimumTextView>(R.id.tvTitle).text.toString())

        activity.binding.btnContinue.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MoiChooseProductsActivity::class.java.name, next.component!!.className)
        assertTrue(next.getSerializableExtra(PHBaseActivity.ext1Key) is MoiStep2Response)
    }
}
