package com.mirabex.parakod.views.misc

import android.app.Activity
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.notifications.home.views.NotificationsActivity
import com.mirabex.parakod.splash.DeepLinkManager
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.withText
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.views.campaings.CampaignsDetailActivity
import com.mirabex.parakod.views.campaings.model.CampaignObj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A campaign notification (and a campaign push's tap) opens its handler, which finds the campaign by its id and opens its detail. */
@RunWith(RobolectricTestRunner::class)
class CampaignPushHandlerActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aCampaignNotificationOpensTheDetailOfItsCampaign() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetNottifyMessages"] = """{"IsSuccess":true,"IsLastPage":true,"MessageList":[{"Id":"m-1",
            "Title":"Yeni kampanya","Content":"Markette 50 TL puan","NotificationDateStr":"Bugün","IsRead":false,
            "Extra":{"pushtype":"1","objectid":"7"}}]}"""
        backend.answers["GetContainer"] = """{"IsSuccess":true,"Public":[{"CampaignId":"6","Title":"Restoranlarda 3 taksit","Url":"yeme-3"}],
            "Private":[{"CampaignId":"7","Title":"Market alışverişine 50 TL","Url":"market-50"}]}"""
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletApplication.getInstance().deepLinkId = "145"
        DeepLinkManager(home).navigateToDeepLink()
        val inbox = Robolectric.buildActivity(NotificationsActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        inbox.findViewById<TabLayout>(R.id.notificationTabLayout).getTabAt(1)!!.select()
        var row = backend.waitFor { inbox.window.decorView.withText("Yeni kampanya") }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()

        val handlerIntent = backend.started(CampaignPushHandlerActivity::class.java)
        assertEquals("7", handlerIntent.getStringExtra("EXTRA_ID"))
        val handler = Robolectric.buildActivity(CampaignPushHandlerActivity::class.java, handlerIntent).setup().get()
        val detail = backend.started(CampaignsDetailActivity::class.java)
        assertEquals("market-50", (detail.getSerializableExtra("CampaignVO") as CampaignObj).url)
        assertEquals(1, detail.getIntExtra("fromFlag", 0))
        assertTrue(handler.isFinishing)
        inbox.finish()
        WalletApplication.getInstance().deepLinkId = ""
    }
}
