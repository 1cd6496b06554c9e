package com.mirabex.parakod.notifications

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.notifications.home.views.NotificationsActivity
import com.mirabex.parakod.sendMoney.moneysend.SendMoneyTransferTypeSelectionActivity
import com.mirabex.parakod.splash.DeepLinkManager
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.withText
import com.mirabex.parakod.utils.ApplicationConstants
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.mirabex.parakod.utils.CustomDialogClass
import org.robolectric.shadows.ShadowDialog
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Deep link 145 (the hamburger bell): the bank's notifications; a tap marks it read and opens its screen; all are deleted together. */
@RunWith(RobolectricTestRunner::class)
class NotificationsActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aNotificationOfTheBankTabIsMarkedReadAndOpensItsScreen() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetNottifyMessages"] = """{"IsSuccess":true,"IsLastPage":true,"MessageList":[{"Id":"m-1",
            "Title":"Para transferi","Content":"Kartınıza para geldi","NotificationDateStr":"Bugün","IsRead":false,
            "Extra":{"pushtype":"18","objectid":""}}]}"""
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletApplication.getInstance().deepLinkId = "145"
        DeepLinkManager(home).navigateToDeepLink()
        val intent = shadowOf(home).nextStartedActivity
        val inbox = Robolectric.buildActivity(NotificationsActivity::class.java, intent).setup().visible().get()
        inbox.findViewById<TabLayout>(R.id.notificationTabLayout).getTabAt(1)!!.select()

        var row = backend.waitFor { inbox.window.decorView.withText("Para transferi") }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()

        val message = backend.waitFor { backend.requests["UpdateNotificationStatus"] }
        assertEquals("m-1", JSONObject(message).getString("MessageId"))
        assertEquals(1, JSONObject(backend.requests["GetNottifyMessages"]!!).getInt("Page"))
        assertEquals(SendMoneyTransferTypeSelectionActivity::class.java.name, shadowOf(inbox).nextStartedActivity.component!!.className)
    }

    @Test
    fun allNotificationsOfTheBankTabAreSelectedAndDeletedTogether() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetNottifyMessages"] = """{"IsSuccess":true,"IsLastPage":true,"MessageList":[
            {"Id":"m-1","Title":"Para transferi","Content":"Kartınıza para geldi","NotificationDateStr":"Bugün","IsRead":false,"Extra":{"pushtype":"18","objectid":""}},
            {"Id":"m-2","Title":"Kampanya","Content":"Yeni kampanya","NotificationDateStr":"Dün","IsRead":true,"Extra":{"pushtype":"18","objectid":""}}]}"""
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletApplication.getInstance().deepLinkId = "145"
        DeepLinkManager(home).navigateToDeepLink()
        val inbox = Robolectric.buildActivity(NotificationsActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        inbox.findViewById<TabLayout>(R.id.notificationTabLayout).getTabAt(1)!!.select()
        backend.waitFor { inbox.window.decorView.withText("Kampanya") }

        inbox.ActionBarStepTextView.performClick()                        // Düzenle
        inbox.findViewById<View>(R.id.txt_select_all).performClick()
        inbox.findViewById<View>(R.id.txt_delete).performClick()

        val deleted = backend.waitFor { backend.requests["DeleteNottifyMessages"] }
        assertEquals("[\"m-1\",\"m-2\"]", JSONObject(deleted).getJSONArray("MessageIds").toString())
        backend.waitFor { inbox.findViewById<View>(R.id.notification_recycle).takeIf { it.visibility == View.GONE } }
    }

    @Test
    fun aNotificationPickedAfterACancelledSelectAllIsTheOnlyOneDeleted() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetNottifyMessages"] = """{"IsSuccess":true,"IsLastPage":true,"MessageList":[
            {"Id":"m-1","Title":"Para transferi","Content":"Kartınıza para geldi","NotificationDateStr":"Bugün","IsRead":false,"Extra":{"pushtype":"18","objectid":""}},
            {"Id":"m-2","Title":"Kampanya","Content":"Yeni kampanya","NotificationDateStr":"Dün","IsRead":true,"Extra":{"pushtype":"18","objectid":""}}]}"""
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletApplication.getInstance().deepLinkId = "145"
        DeepLinkManager(home).navigateToDeepLink()
        val inbox = Robolectric.buildActivity(NotificationsActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        inbox.findViewById<TabLayout>(R.id.notificationTabLayout).getTabAt(1)!!.select()
        var row = backend.waitFor { inbox.window.decorView.withText("Kampanya") }

        inbox.ActionBarStepTextView.performClick()                        // Düzenle
        inbox.findViewById<View>(R.id.txt_select_all).performClick()
        inbox.ActionBarStepTextView.performClick()                        // İptal
        inbox.ActionBarStepTextView.performClick()                        // Düzenle
        while (row.findViewById<View>(R.id.checkbox_item) == null) row = row.parent as View
        row.findViewById<View>(R.id.checkbox_item).performClick()
        inbox.findViewById<View>(R.id.txt_delete).performClick()

        val deleted = backend.waitFor { backend.requests["DeleteNottifyMessages"] }
        assertEquals("[\"m-2\"]", JSONObject(deleted).getJSONArray("MessageIds").toString())
    }

    @Test
    fun anEmptyInboxShowsItsNoticeAndARefusedOneIsToldAndCloses() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetNottifyMessages"] = """{"IsSuccess":true,"IsLastPage":true,"MessageList":[]}"""
        fun opened(): NotificationsActivity {
            val home = Robolectric.buildActivity(Activity::class.java).setup().get()
            WalletApplication.getInstance().deepLinkId = "145"
            DeepLinkManager(home).navigateToDeepLink()
            val inbox = Robolectric.buildActivity(NotificationsActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
            inbox.findViewById<TabLayout>(R.id.notificationTabLayout).getTabAt(1)!!.select()
            return inbox
        }
        val empty = opened()
        backend.waitFor { empty.window.decorView.withText("Bildiriminiz bulunmamaktadır.")?.takeIf { it.isShown } }
        assertEquals(View.GONE, empty.bottom_layout.visibility)

        backend.answers["GetNottifyMessages"] = """{"IsSuccess":false,"RError":{"Description":"Bildirimleriniz alınamadı"}}"""
        val refused = opened()
        val told = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Bildirimleriniz alınamadı", told.findViewById<TextView>(R.id.dialog_message).text.toString())
        told.firstButton.performClick()
        assertTrue(refused.isFinishing)
    }
}
