package tr.com.seldefen.pazarama.address

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.until
import java.util.concurrent.CopyOnWriteArrayList

/** My addresses (FeatureAccountNavigation.launchAddressList, as the account menu and the ADDRESS link open it): a confirmed delete. */
@RunWith(RobolectricTestRunner::class)
class AddressListFragmentTest {

    private lateinit var server: MockWebServer
    private val sent = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                sent += "${request.method} ${request.path} ${request.body.readUtf8()}"
                val deleted = sent.any { it.startsWith("DELETE /v2/me/address/delete") }
                return MockResponse().setBody(when (request.requestUrl!!.encodedPath) {
                    "/v2/me/address/getAllCustomerAddresses" -> if (deleted) """{"success":true,"data":[]}"""
                        else """{"success":true,"data":[{"id":"a1","addressTitle":"Yazlık","displayAddressText":"Sahil Yolu 3 Çeşme"}]}"""
                    "/v2/me/address/delete" -> """{"success":true,"data":{"id":"a1"}}"""
                    else -> """{"success":true,"data":{}}"""
                })
            }
        }
    }

    @After
    fun tearDown() {
        ShopBackend.logOut()
        ShopBackend.stop(server)
    }

    @Test
    fun aConfirmedDeleteRemovesTheAddress() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchAddressList(host)
        until({ host.shown() }) { host.shown().containsAll(listOf("Yazlık", "Sahil Yolu 3 Çeşme")) }

        host.click(id = R.id.removeAddress)
        host.click(id = R.id.deleteAddress)

        until({ host.shown() }) { "Sahil Yolu 3 Çeşme" !in host.shown() }
        assertTrue(sent.toString(), sent.any { it.startsWith("DELETE /v2/me/address/delete") && "a1" in it })
    }
}
