package com.valranix.appconnect.sdk.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.valranix.appconnect.sdk.AppConnect
import com.valranix.appconnect.sdk.ApplicationContextProvider
import com.valranix.appconnect.sdk.network.AppConnectCommonService
import com.valranix.appconnect.sdk.network.models.PushNotification
import com.valranix.appconnect.sdk.network.models.PushNotificationButton
import com.valranix.appconnect.sdk.util.AppConnectBitmapFactory
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl
import com.valranix.appconnect.sdk.util.logging.Logger
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * V5: a received push without an image is posted as a big-text notification on AppConnect's
 * channel, with its title, body and action buttons, under the push's request code.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationDisplayTaskTest {

    @Test
    fun aPushIsPostedWithItsTextsAndButtons() {
        val app = RuntimeEnvironment.getApplication()
        AppConnect(app)
        val provider = ApplicationContextProvider.getInstance()
        val push = PushNotification(
            "n-1", "s-1", 7, "Kampanya", "Yeni fırsatlar", null, null, "GO_TO_URL", "https://shop.example/k", null,
            listOf(PushNotificationButton("b-1", "İncele", "GO_TO_URL", "https://shop.example/k"))
        )
        val service = Retrofit.Builder().baseUrl("http://localhost/").build().create(AppConnectCommonService::class.java)
        val logger = Logger("test")

        NotificationDisplayTask(
            provider, AppConnectNotificationManager(provider, BuildInfoProviderImpl(), logger), push,
            AppConnectNotificationConfig(android.R.drawable.ic_dialog_info, 0),
            NotificationIntentFactory(provider, "instance-1", push, 100, CurrentTimeProvider()),
            AppConnectBitmapFactory(), BuildInfoProviderImpl(), NotificationImageDownloader(service, AppConnectBitmapFactory(), logger), logger
        ).run()

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).getNotification(7)
        assertNotNull(posted)
        assertEquals("Kampanya", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Yeni fırsatlar", posted.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        assertEquals(AppConnectNotificationManager.DEFAULT_CHANNEL_ID, posted.channelId)
        assertNotNull(manager.getNotificationChannel(AppConnectNotificationManager.DEFAULT_CHANNEL_ID))
        assertEquals(listOf("İncele"), posted.actions.map { it.title.toString() })
    }
}
