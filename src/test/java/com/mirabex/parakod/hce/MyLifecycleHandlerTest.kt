package com.mirabex.parakod.hce

import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.leftMenu.HelpActivity
import com.mirabex.parakod.splash.SplashActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.PreferenceConnector
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The app's lifecycle tracker: a bank screen brought back after more than ten minutes away ends the session. */
@RunWith(RobolectricTestRunner::class)
class MyLifecycleHandlerTest {

    @get:Rule val backend = BankBackend()

    @Test
    fun aBankScreenResumedAfterTenMinutesAwayTellsTheSessionEndedAndLogsOut() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        val controller = Robolectric.buildActivity(HelpActivity::class.java,
            HelpActivity.createIntent(RuntimeEnvironment.getApplication())).setup()
        controller.pause().stop()
        PreferenceConnector.setLastPauseTime(System.currentTimeMillis() - 11 * 60 * 1000)

        controller.restart().start().resume()

        val notice = ShadowDialog.getLatestDialog() as CustomDialogClass
        assertEquals(controller.get().getString(R.string.error_msg_session_timeout),
            notice.findViewById<TextView>(R.id.dialog_message).text.toString())
        notice.firstButton.performClick()
        backend.started(SplashActivity::class.java)
        assertEquals(UserStatusEnum.NotLogin, ApplicationConstants.userStatus)
    }
}
