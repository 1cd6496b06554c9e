package com.valranix.appconnect.sdk.notifications

import android.content.Intent
import android.graphics.Bitmap
import org.robolectric.RuntimeEnvironment
import com.valranix.appconnect.sdk.AppConnect
import com.valranix.appconnect.sdk.ApplicationContextProvider
import com.valranix.appconnect.sdk.network.AppConnectCommonService
import com.valranix.appconnect.sdk.network.models.AppConnectNotificationButton
import com.valranix.appconnect.sdk.network.models.PushNotification
import com.valranix.appconnect.sdk.util.AppConnectBitmapFactory
import com.valranix.appconnect.sdk.util.logging.Logger
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.net.InetAddress

/**
 * A rich push notification's taps: opening goes through the trampoline activity (Android 12+)
 * and carries the notification's ids and the action's own intent; a NOTHING button dismisses by
 * broadcast. Its image is downloaded and decoded, and a failed download gives no image.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationIntentFactoryTest {

    private val notification = PushNotification(
        "n-1", "s-1", 7, "Kampanya", "Yeni fırsatlar", null, null,
        "GO_TO_URL", "https://shop.example/kampanya", mapOf("segment" to "a")
    )

    private fun factory(): NotificationIntentFactory {
        AppConnect(RuntimeEnvironment.getApplication())
        return NotificationIntentFactory(ApplicationContextProvider.getInstance(), "instance-1", notification, 100, CurrentTimeProvider())
    }

    @Test
    fun openingGoesThroughTheTrampolineWithTheActionIntent() {
        val pending = factory().createOpenIntent()

        val trampoline = shadowOf(pending).savedIntent
        assertEquals(NotificationTrampolineActivity::class.java.name, trampoline.component!!.className)
        val open = trampoline.getParcelableExtra<Intent>(NotificationTrampolineActivity.EXTRA_INTENT)!!
        assertEquals("appconnect.intent.notification.OPEN", open.action)
        assertEquals("n-1", open.getStringExtra("AppConnectNotificationIdKey"))
        assertEquals(100, open.getIntExtra("AppConnectNotificationOSIdKey", -1))
        val action = open.getParcelableExtra<Intent>("AppConnectNotificationIntentKey")!!
        assertEquals(Intent.ACTION_VIEW, action.action)
        assertEquals("https://shop.example/kampanya", action.dataString)
    }

    @Test
    fun aNothingButtonDismissesByBroadcast() {
        val pending = factory().createButtonIntent(1, AppConnectNotificationButton("b", "Kapat", "NOTHING", null))
        assertEquals(true, shadowOf(pending).isBroadcastIntent)
        assertEquals("appconnect.intent.notification.DELETE", shadowOf(pending).savedIntent.action)
    }

    @Test
    fun theImageIsDownloadedAndAFailedDownloadGivesNone() {
        val server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val png = Buffer()
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png.outputStream())
            server.enqueue(MockResponse().setBody(png))
            server.enqueue(MockResponse().setResponseCode(404))
            val service = Retrofit.Builder().baseUrl(server.url("/")).build().create(AppConnectCommonService::class.java)
            val downloader = NotificationImageDownloader(service, AppConnectBitmapFactory(), Logger("test"))

            assertNotNull(downloader.downloadImage(server.url("/img.png").toString()))
            assertNull(downloader.downloadImage(server.url("/missing.png").toString()))
        } finally {
            server.shutdown()
        }
    }
}
