package com.mirabex.parakod.splash

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.mirabex.parakod.R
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
import org.robolectric.RuntimeEnvironment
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

    @Test
    fun sharingTheAppOffersTheMailAppTheSubjectAndTheMessage() {
        val app = RuntimeEnvironment.getApplication()
        val mail = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.google.android.gm"; name = "ComposeActivity" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), mail)
        // The home that a link opened: MyLifecycleHandler keeps it as the screen to share from.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://maximum.app/menu/150"))
        val home = Robolectric.buildActivity(Activity::class.java, link).setup().get()
        WalletApplication.getInstance().deepLinkId = "150"

        DeepLinkManager(home).navigateToDeepLink()

        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(app.getString(R.string.shareMenu), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.google.android.gm", share.`package`)
        assertEquals(app.getString(R.string.shareTitle), share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(app.getString(R.string.shareMessage), share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("", WalletApplication.getInstance().deepLinkId)
    }
}
