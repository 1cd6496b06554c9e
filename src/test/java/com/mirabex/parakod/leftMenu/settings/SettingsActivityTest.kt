package com.mirabex.parakod.leftMenu.settings

import android.app.Activity
import android.view.View
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.splash.DeepLinkManager
import com.mirabex.parakod.splash.SplashActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.matchDevice
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Deep link 146 (left menu settings): the push status is read; closing the device forgets the match. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun closingTheDeviceSendsItsSerialAndRestartsUnmatched() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        matchDevice("Ada Yılmaz", "12345", home)
        val serial = DeviceMatchingUtil.getDeviceSerialNumber(home)
        WalletApplication.getInstance().deepLinkId = "146"
        DeepLinkManager(home).navigateToDeepLink()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)

        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        backend.waitFor { backend.requests["GetDevicePushNotificationStatus"] }
        settings.findViewById<View>(R.id.linear_kullanima_kapat).performClick()
        (ShadowDialog.getLatestDialog() as CustomDialogClass).secondButton.performClick()

        val restart = backend.waitFor { shadowOf(settings).nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertEquals(serial, JSONObject(backend.requests["deactivateDeviceForNonIsbankChannel"]!!).getString("DeviceSerialNumber"))
        assertFalse(DeviceMatchingUtil.isDeviceRegistered(settings))
    }
}
