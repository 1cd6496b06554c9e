package com.mirabex.parakod.hce.pushnotifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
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

/** A push the app's messaging service receives becomes a notification whose tap opens the screen of its push type. */
@RunWith(RobolectricTestRunner::class)
class PushUtilTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aMoneyTransferPushsTapOpensTheTransferScreen() {
        val app = RuntimeEnvironment.getApplication()
        val messaging = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single().serviceInfo.name
        val service = Robolectric.setupService(Class.forName(messaging).asSubclass(FirebaseMessagingService::class.java))

        service.onMessageReceived(RemoteMessage.Builder("bank@fcm.googleapis.com")
            .addData("pushtype", "18").addData("message", "Para transferi talebiniz var").build())

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Para transferi talebiniz var", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        notification.contentIntent.send()
        backend.started(SendMoneyTransferTypeSelectionActivity::class.java)
    }
}
