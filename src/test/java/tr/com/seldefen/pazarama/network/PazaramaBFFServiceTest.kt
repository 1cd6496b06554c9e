package tr.com.seldefen.pazarama.network

import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import retrofit2.converter.gson.GsonConverterFactory
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

/**
 * The start-up preload asks the BFF for the app parameters. The service is built the way the app
 * builds it (retrofit() with the Pazarama call adapter) on the BFF base URL, which the one backend
 * setting points at a loopback server here.
 */
@RunWith(RobolectricTestRunner::class)
class PazaramaBFFServiceTest {

    private lateinit var server: MockWebServer
    private lateinit var service: PazaramaBFFService

    @Before
    fun setUp() {
        server = ShopBackend.serve()
        service = retrofit(
            baseUrl = PazaramaContainer.baseBFFUrl,
            converter = GsonConverterFactory.create(),
            logLevel = HttpLoggingInterceptor.Level.NONE,
            certificatePinList = null,
            tokenAuthenticator = null,
            interceptors = arrayOf()
        ).create(PazaramaBFFService::class.java)
    }

    @After
    fun tearDown() {
        ShopBackend.close(server)
    }

    @Test
    fun appParametersArriveAsSuccess() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"appParameters":[],"chatBotPermissions":[]}}"""
        ))

        val result = service.getNewAppParameters()

        assertTrue(result is NetworkResult.Success)
        val body = (result as NetworkResult.Success).response as PazaramaResponse<*>
        assertTrue(body.success)
        assertEquals("/v3/common/AppParametersClient/client", server.takeRequest().path)
    }

    @Test
    fun anEnvelopeWithoutSuccessBecomesAPazaramaFailure() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"success":false,"messageCode":"IDT12","userMessage":"Sözleşme onayı gerekli"}"""
        ))

        val result = service.getNewAppParameters()

        val error = (result as NetworkResult.Failure).error as ServiceError.Pazarama
        assertEquals(PazaramaServiceError.MISSED_AGREEMENT, error.reason)
        assertEquals("Sözleşme onayı gerekli\nIDT12", error.message)
    }

    @Test
    fun anOrderIsAskedByItsId() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"orderId":7}}"""))

        service.getOrderByOrderId("u-1", "7")

        assertEquals("/transaction/getOrderByOrderId?OrderId=7", server.takeRequest().path)
    }
}
