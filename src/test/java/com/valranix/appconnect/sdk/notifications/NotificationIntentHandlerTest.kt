package com.valranix.appconnect.sdk.notifications

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.valranix.appconnect.sdk.AppConnect
import com.valranix.appconnect.sdk.ApplicationContextProvider
import com.valranix.appconnect.sdk.network.models.AppConnectNotificationButton
import com.valranix.appconnect.sdk.network.models.PushNotification
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * V5: a tapped notification goes through the trampoline to the SDK's receiver, which opens the
 * push's URL, collects the open and keeps the id for in-app messages; a NOTHING button only
 * dismisses (its click and the dismissal are collected, nothing is opened).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationIntentHandlerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val connect = AppConnect(app)
    private val push = PushNotification(
        "n-1", "s-1", 7, "Kampanya", "Yeni fırsatlar", null, null, "GO_TO_URL", "https://shop.example/k", null
    )
    private val factory = NotificationIntentFactory(
        ApplicationContextProvider.getInstance(), connect.config.instanceId, push, 100, CurrentTimeProvider()
    )

    @Test
    fun aTapOpensTheUrlThroughTheTrampolineAndReceiver() {
        val trampoline = shadowOf(factory.createOpenIntent()).savedIntent
        Robolectric.buildActivity(NotificationTrampolineActivity::class.java, trampoline).create()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://shop.example/k", started.dataString)
        assertEquals(CoreNotificationEventCollector.EVENT_OPEN, connect.pendingEvents.last().name)
        val prefs = app.getSharedPreferences(InAppMessageFromPushPreferences.PREFERENCES + connect.config.instanceId, Context.MODE_PRIVATE)
        assertEquals("n-1", prefs.getString(InAppMessageFromPushPreferences.KEY_LAST_NOTIFICATION_ID, null))
    }

    @Test
    fun aNothingButtonOnlyDismisses() {
        val button = AppConnectNotificationButton("b-1", "Kapat", "NOTHING", null)
        app.sendBroadcast(shadowOf(factory.createButtonIntent(1, button)).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(
            listOf(CoreNotificationEventCollector.EVENT_BUTTON_CLICK, CoreNotificationEventCollector.EVENT_DISMISS),
            connect.pendingEvents.map { it.name }
        )
    }
}
