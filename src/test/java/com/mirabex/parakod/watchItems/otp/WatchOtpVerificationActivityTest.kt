package com.mirabex.parakod.watchItems.otp

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.withText
import com.sylatix.mcbp.mirabex.CustomerSession
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Watch pairing (opened by the watch walkthrough): the backend's one-time code is shown for the watch. */
@RunWith(RobolectricTestRunner::class)
class WatchOtpVerificationActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theWatchCodeFromTheBackendIsShownAndItsIdKept() {
        backend.answers["WatchGenerateOTP"] = """{"IsSuccess":true,"mAId":"ma-7","otp":"482913"}"""
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(WatchOtpVerificationActivity::class.java,
            WatchOtpVerificationActivity.createIntent(host, 0)).setup().get()

        backend.waitFor { screen.window.decorView.withText("482913") }
        assertEquals("ma-7", CustomerSession.mAId)
    }
}
