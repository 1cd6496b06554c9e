package tr.com.seldefen.pazarama.di

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import org.robolectric.RuntimeEnvironment
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.utils.PzContextManager

/**
 * The shop's BFF service as the container's Koin modules build it: its calls go to the one backend
 * setting (a loopback server here) and carry the shop's headers; the app-parameters call is one
 * that is sent without a token.
 */
@RunWith(RobolectricTestRunner::class)
class PzNetworkDITest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = ShopBackend.serve()
        val app = RuntimeEnvironment.getApplication()
        PzContextManager.init(app)
        stopKoin()
        startKoin {
            androidContext(app)
            modules(networkModule, utilsModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        ShopBackend.close(server)
    }

    @Test
    fun theBffServiceSendsTheShopHeadersToTheBackend() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"appParameters":[]}}"""))
        val service = KoinJavaComponent.get<PazaramaBFFService>(PazaramaBFFService::class.java)

        val result = service.getNewAppParameters()

        assertTrue(result is NetworkResult.Success)
        val request = server.takeRequest()
        assertEquals("/v3/common/AppParametersClient/client", request.path)
        assertEquals("1", request.getHeader("X-Platform"))
        assertEquals(PazaramaContainer.appType.channelCode(), request.getHeader("X-ChannelCode"))
        assertNull(request.getHeader("Authorization"))
    }
}
