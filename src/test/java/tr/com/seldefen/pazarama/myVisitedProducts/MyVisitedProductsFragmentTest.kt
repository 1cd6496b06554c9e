package tr.com.seldefen.pazarama.myVisitedProducts

import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureVisitedProductsNavigation
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.until

/** Recently viewed products (FeatureVisitedProductsNavigation, as the product page opens them). */
@RunWith(RobolectricTestRunner::class)
class MyVisitedProductsFragmentTest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
    }

    @After
    fun tearDown() = ShopBackend.stop(server)

    @Test
    fun theRecentlyViewedProductsOfTheBackendAreListed() {
        ShopBackend.answer(server, "/v2/me/recommendation/getRecentlyViewedProducts" to
            """{"success":true,"data":{"productList":[{"id":"p1","name":"Kırmızı kupa","sellerId":"s1","brandDto":{"name":"Seramik"}}]}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureVisitedProductsNavigation>(FeatureVisitedProductsNavigation::class.java).launch(host)

        until({ host.shown() }) { "Seramik  Kırmızı kupa" in host.shown() }
    }
}
