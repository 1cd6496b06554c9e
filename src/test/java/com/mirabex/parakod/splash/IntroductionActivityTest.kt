package com.mirabex.parakod.splash

import android.app.Activity
import android.widget.Button
import com.mirabex.parakod.R
import com.mirabex.parakod.utils.PreferenceConnector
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
class IntroductionActivityTest {

    @Test
    fun theWalkthroughEndsWithResultOkAndIsNotShownAgain() {
        val activity = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
        val next = activity.findViewById<Button>(R.id.btnContinue)

        next.performClick()
        next.performClick()
        assertFalse(activity.isFinishing)
        next.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(PreferenceConnector.readBoolean(RuntimeEnvironment.getApplication(), "SHOW_INTRODUCTION", true))
    }
}
