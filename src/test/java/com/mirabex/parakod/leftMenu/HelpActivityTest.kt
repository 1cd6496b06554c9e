package com.mirabex.parakod.leftMenu

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mirabex.parakod.R
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.splash.DeepLinkManager
import com.mirabex.parakod.utils.CustomDialogClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {

    @Test
    fun theHelpMenuItemOpensHelpWhereTheCallCenterNumberIsDialledAfterConfirming() {
        // A menu item with deeplink id 147 (help), as the home and hamburger menus dispatch it.
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletApplication.getInstance().deepLinkId = "147"
        DeepLinkManager(home).navigateToDeepLink()
        val helpIntent = shadowOf(home).nextStartedActivity
        assertEquals(HelpActivity::class.java.name, helpIntent.component!!.className)

        val help = Robolectric.buildActivity(HelpActivity::class.java, helpIntent).setup().get()
        help.findViewById<View>(R.id.settingTitleDesc4).performClick()
        (ShadowDialog.getLatestDialog() as CustomDialogClass).secondButton.performClick()

        val dial = shadowOf(help).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + help.getString(R.string.callCenterPhone).replace(" ", ""), dial.dataString)
    }
}
