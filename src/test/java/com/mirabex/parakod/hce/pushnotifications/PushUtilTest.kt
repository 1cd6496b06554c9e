package com.mirabex.parakod.hce.pushnotifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.mirabex.parakod.sendMoney.moneysend.SendMoneyTransferTypeSelectionActivity
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A received push becomes a notification whose tap opens the screen of its push type. */
@RunWith(RobolectricTestRunner::class)
class PushUtilTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aMoneyTransferPushsTapOpensTheTransferScreen() {
        val service = Robolectric.setupService(FirebaseMessagingService::class.java)

        PushUtil.handlePush("Para transferi talebiniz var", "18", "", null, service, false)

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Para transferi talebiniz var", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        notification.contentIntent.send()
        backend.started(SendMoneyTransferTypeSelectionActivity::class.java)
    }
}
