package tr.com.seldefen.analytics

import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.analytics.dataroid.di.analyticsModule
import tr.com.seldefen.analytics.dataroid.eventCollector.EventCollectorViewModel
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.di.baseFeatureModule
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/** The login event that PzBaseActivity/AuthActivity send to the PAN endpoint (EventCollectorViewModel, as baseFeatureModule builds it). */
@RunWith(RobolectricTestRunner::class)
class EventCollectorViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(baseFeatureModule, analyticsModule()))
    private val server get() = shop.server

    @Test
    fun aLoginEventGoesToThePanEndpointWithTheUser() {
        server.enqueue(MockResponse().setBody("{}"))
        val viewModel = KoinJavaComponent.get<EventCollectorViewModel>(EventCollectorViewModel::class.java)

        viewModel.loginEvent("login", "u-42")

        until { server.requestCount > 0 }
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/events", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"event_name\":\"login\"") && body.contains("\"user_id\":\"u-42\""))
    }
}
