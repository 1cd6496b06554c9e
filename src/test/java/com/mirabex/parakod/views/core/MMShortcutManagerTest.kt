package com.mirabex.parakod.views.core

import android.app.Activity
import android.content.pm.ShortcutManager
import com.mirabex.parakod.enums.ShortcutType
import com.mirabex.parakod.sendMoney.moneysend.SendMoneyTransferTypeSelectionActivity
import com.mirabex.parakod.splash.SplashActivity
import com.mirabex.parakod.views.campaings.CampaignsHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity

@RunWith(RobolectricTestRunner::class)
class MMShortcutManagerTest {

    @Test
    fun theLauncherShortcutsGoThroughTheSplashToTheirScreens() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val shortcuts = MMShortcutManager(activity)
        shortcuts.createShortCut()

        val published = activity.getSystemService(ShortcutManager::class.java).dynamicShortcuts.associateBy { it.id }
        val campaigns = published.getValue(ShortcutType.Kampanyalar.id).intent!!
        assertEquals(SplashActivity::class.java.name, campaigns.component!!.className)

        // The splash hands the shortcut's type to the manager (SplashActivity.onCreate).
        shortcuts.handle(activity, campaigns.getStringExtra("ShourtCutType"))
        assertEquals(CampaignsHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        shortcuts.handle(activity, published.getValue(ShortcutType.ParaGonder.id).intent!!.getStringExtra("ShourtCutType"))
        assertEquals(SendMoneyTransferTypeSelectionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        shortcuts.handle(activity, published.getValue(ShortcutType.OnlineAlisveris.id).intent!!.getStringExtra("ShourtCutType"))
        val shop = shadowOf(activity).nextStartedActivity
        assertEquals(PazaramaHomeActivity::class.java.name, shop.component!!.className)
        assertEquals(PazaramaTabTargetScreen.OnlineShopping, shop.getParcelableExtra<PazaramaTabTargetScreen>(PazaramaHomeActivity.EXT_TARGET))
    }
}
