package tr.com.seldefen.pazarama.productList

import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.until

/** A product list with its title (FeatureProductListNavigation, as search and the banners open it). */
@RunWith(RobolectricTestRunner::class)
class ProductListFragmentTest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
    }

    @After
    fun tearDown() = ShopBackend.stop(server)

    @Test
    fun theProductsOfTheBackendAreListedUnderTheTitle() {
        ShopBackend.answer(server, "/v2/me/product/getProductsFilterNewApp" to
            """{"success":true,"data":{"totalCount":2,"productList":[
               {"id":"p1","name":"Kırmızı kupa","sellerId":"s1","brandDto":{"name":"Seramik"}},
               {"id":"p2","name":"Mavi tabak","sellerId":"s1","brandDto":{"name":"Seramik"}}]}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureProductListNavigation>(FeatureProductListNavigation::class.java)
            .launch(host, "Mutfak", PzProductListRequestModel())

        until({ host.shown() }) { host.shown().containsAll(listOf("Mutfak", "Seramik Kırmızı kupa", "Seramik Mavi tabak")) }
    }
}
