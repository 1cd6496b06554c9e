package tr.com.seldefen.pazarama.container

import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PazaramaContainerTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        System.clearProperty(PazaramaContainer.BACKEND_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun backendBaseUrlsFollowTheOneSetting() {
        server.start()
        val url = server.url("/").toString()
        System.setProperty(PazaramaContainer.BACKEND_URL_PROPERTY, url)

        assertEquals(url, PazaramaContainer.baseUrl)
        assertEquals(url, PazaramaContainer.baseBFFUrl)
        assertEquals(url, PazaramaContainer.baseUrlAuth)
        assertEquals(url, PazaramaContainer.panUrl)
        assertTrue(url.startsWith("http://127.0.0.1") || url.startsWith("http://localhost"))
    }

    @Test
    fun withoutTheSettingTheHostsFollowTheEndpointType() {
        PazaramaContainer.apiEndpointType = PazaramaApiEndpointType.TEST
        assertEquals("https://bfftest.shop.example/", PazaramaContainer.baseBFFUrl)
        PazaramaContainer.apiEndpointType = PazaramaApiEndpointType.PROD
        assertEquals("https://bff.shop.example/", PazaramaContainer.baseBFFUrl)
    }
}
