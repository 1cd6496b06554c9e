package tr.com.seldefen.pazarama.avm

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureAvmNavigation
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.productList.ui.productList.ProductListFragment
import tr.com.seldefen.pazarama.until
import java.util.concurrent.CopyOnWriteArrayList

/** Shopping-mall stores (FeatureAvmNavigation.launchShop, as the AVM link opens it): a tapped store lists its products. */
@RunWith(RobolectricTestRunner::class)
class ShopsFragmentTest {

    private lateinit var server: MockWebServer
    private val sent = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                sent += "${request.path} ${request.body.readUtf8()}"
                return MockResponse().setBody(when (request.requestUrl!!.encodedPath) {
                    "/v2/banner/getBanners" -> """{"success":true,"data":[{"type":"2","parentTitle":"Kuzey AVM",
                        "items":[{"name":"Deniz Giyim","actionType":"1","filter":{"sellerId":"s-42"}},
                                 {"name":"Orman Kitap","actionType":"1","filter":{"sellerId":"s-43"}}]}]}"""
                    else -> """{"success":true,"data":{}}"""
                })
            }
        }
    }

    @After
    fun tearDown() = ShopBackend.stop(server)

    @Test
    fun aTappedStoreListsItsProducts() {
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAvmNavigation>(FeatureAvmNavigation::class.java).launchShop(host, "magaza?avm=kuzey", null)
        until({ host.shown() }) { host.shown().containsAll(listOf("Kuzey AVM", "Deniz Giyim", "Orman Kitap")) }

        host.click("Orman Kitap")

        until({ host.shown() }) { host.screen is ProductListFragment && "Orman Kitap" in host.shown() }
        until({ sent }) { sent.any { it.startsWith("/v2/me/product/getProductsFilterNewApp") && "s-43" in it } }
    }
}
