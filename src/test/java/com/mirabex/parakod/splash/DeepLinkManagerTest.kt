package com.mirabex.parakod.splash

import android.app.Activity
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.leftMenu.settings.SettingsActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.views.login.KVKandInformationPermission.InformationAndPermissionActivity
import com.sylatix.mcbp.mirabex.CustomerSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkManagerTest {

    @Test
    fun aMenuItemThatNeedsAnActivatedCustomerAsksForActivationFirstAndKeepsTheLink() {
        // A fresh install: the device is not activated yet.
        ApplicationConstants.userStatus = UserStatusEnum.Activation
        CustomerSession.userID = null                              // no ids stored yet
        CustomerSession.deviceID = null
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletApplication.getInstance().deepLinkId = "146"      // settings

        DeepLinkManager(home).navigateToDeepLink()

        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(InformationAndPermissionActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1002, started.requestCode)
        assertEquals("146", WalletApplication.getInstance().deepLinkId)
        assertEquals(SettingsActivity::class.java, WalletApplication.getInstance().pendingActivity)
    }
}
