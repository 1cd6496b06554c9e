package com.mirabex.parakod.leftMenu

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.splash.DeepLinkManager
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Deep link 144 for a logged-in customer: the security notifications, one text each. */
@RunWith(RobolectricTestRunner::class)
class SecurityNotificationsActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun deepLink144ListsTheCustomersSecurityNotifications() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetAllFaults"] = """{"IsSuccess":true,"FaultList":[{"FaultMessage":"Yeni cihaz girişi"},
            {"FaultMessage":"Şifre değişikliği"}]}"""
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletApplication.getInstance().deepLinkId = "144"
        DeepLinkManager(home).navigateToDeepLink()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SecurityNotificationsActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(SecurityNotificationsActivity::class.java, intent).setup().get()
        val list = screen.findViewById<LinearLayout>(R.id.container)
        backend.waitFor { list.takeIf { it.childCount == 3 } }
        assertEquals("Yeni cihaz girişi", (list.getChildAt(1) as TextView).text.toString())
        assertEquals("Şifre değişikliği", (list.getChildAt(2) as TextView).text.toString())
    }
}
