package com.mirabex.parakod.volley.volleyRequest

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.leftMenu.SecurityNotificationsActivity
import com.mirabex.parakod.splash.SplashActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomDialogClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * A bank call refused for an expired session (HTTP 401): its text is shown, then the app starts again to log in.
 * A fraud check that only has a message for the customer: the message is shown, then the call goes on as answered;
 * one that logs the customer off: its message, then the app starts again logged out.
 */
@RunWith(RobolectricTestRunner::class)
class VolleyHandlerTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun anExpiredSessionShowsItsTextAndRestartsForTheLogIn() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.codes["GetAllFaults"] = 401
        backend.answers["GetAllFaults"] = """{"ErrorCode":"4001","ErrorText":"Oturumunuz sona erdi"}"""
        val screen = Robolectric.buildActivity(SecurityNotificationsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SecurityNotificationsActivity::class.java)).setup().get()

        val notice = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Oturumunuz sona erdi", notice.findViewById<TextView>(R.id.dialog_message).text.toString())
        notice.firstButton.performClick()
        backend.started(SplashActivity::class.java)
        assertEquals(UserStatusEnum.Activation, ApplicationConstants.userStatus)
    }

    @Test
    fun aFraudCheckMessageIsShownAndThenTheCallGoesOn() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetAllFaults"] = """{"IsSuccess":false,"RError":{"Code":"FDS","Description":"İşleminiz kayıt altına alınmıştır",
            "FdsResult":{"IsShowMessage":true}},"FaultList":[{"FaultMessage":"Yeni cihaz girişi"}]}"""
        val screen = Robolectric.buildActivity(SecurityNotificationsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SecurityNotificationsActivity::class.java)).setup().get()

        val notice = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("İşleminiz kayıt altına alınmıştır", notice.findViewById<TextView>(R.id.dialog_message).text.toString())
        notice.firstButton.performClick()
        val list = screen.findViewById<LinearLayout>(R.id.container)
        backend.waitFor { list.takeIf { it.childCount == 2 } }
        assertEquals("Yeni cihaz girişi", (list.getChildAt(1) as TextView).text.toString())
        assertFalse((ShadowDialog.getLatestDialog() as CustomDialogClass).isShowing)
    }

    @Test
    fun aFraudCheckThatLogsOffShowsItsMessageAndStartsTheAppLoggedOut() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetAllFaults"] = """{"IsSuccess":false,"RError":{"Code":"FDS","Description":"Güvenliğiniz için oturumunuz kapatıldı",
            "FdsResult":{"IsLogOff":true}}}"""
        Robolectric.buildActivity(SecurityNotificationsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SecurityNotificationsActivity::class.java)).setup()

        val notice = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Güvenliğiniz için oturumunuz kapatıldı", notice.findViewById<TextView>(R.id.dialog_message).text.toString())
        notice.firstButton.performClick()
        backend.started(SplashActivity::class.java)
        assertEquals(UserStatusEnum.NotLogin, ApplicationConstants.userStatus)
    }
}
