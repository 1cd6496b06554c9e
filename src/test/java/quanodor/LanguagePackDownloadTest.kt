package quanodor

import android.app.Activity
import io.talviren.android.commons.interfaces.LangPackResponseListener
import io.talviren.android.commons.model.LocalizationLanguage
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class LanguagePackDownloadTest {

    private fun download(server: MockWebServer, activity: Activity): Pair<String?, Throwable?> {
        val store = LocalizationDatabaseStore(activity, LocalizationLanguage.TR)
        val pack = AtomicReference<String?>()
        val error = AtomicReference<Throwable?>()
        val done = CountDownLatch(1)
        val handler = LangPackResponseHandler(store, LangPackResponseListener { languagePack, e ->
            pack.set(languagePack); error.set(e); done.countDown()
        })
        PinnedHttpService(activity).postJsonAsync("{\"transactionId\":\"tx-1\"}", server.url("/localization").toString(), null, handler)
        ShadowLooper.idleMainLooper()
        done.await(10, TimeUnit.SECONDS)
        return pack.get() to error.get()
    }

    private fun serve(server: MockWebServer, localization: MockResponse) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/localization") localization else MockResponse().setBody("{}")
        }
        server.start()
    }

    @Test
    fun downloadedPackIsStoredAndDeviceInfoIsReported() {
        MockWebServer().use { server ->
            serve(server, MockResponse().setBody("{\"message\":\"OK\",\"response\":\"{\\\"timestamp\\\":\\\"5\\\",\\\"items\\\":[{\\\"langKey\\\":\\\"scan\\\",\\\"langValue\\\":\\\"Tara\\\"}]}\"}"))
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

            val (pack, error) = download(server, activity)
            assertNull(error)
            val store = LocalizationDatabaseStore(activity, LocalizationLanguage.TR)
            store.saveLocalization(store.parseLangPack(pack))

            assertEquals("Tara", store.loadLocalization()["scan"])
            val paths = listOf(server.takeRequest(5, TimeUnit.SECONDS)!!.path, server.takeRequest(5, TimeUnit.SECONDS)!!.path)
            assertEquals(setOf("/localization", "/addDeviceInfo"), paths.toSet())
        }
    }

    @Test
    fun failedStatusReachesTheListenerAsAnError() {
        MockWebServer().use { server ->
            serve(server, MockResponse().setResponseCode(500).setBody("{\"message\":\"ERR_LANG\"}"))
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

            val (pack, error) = download(server, activity)

            assertNull(pack)
            assertEquals("ERR_LANG", error!!.message)
        }
    }
}
