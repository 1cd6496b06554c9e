package tr.com.seldefen.pazarama.detail

import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/** A product's page (FeatureProductDetailRoute, as the PRODUCT deeplink and the lists open it). */
@RunWith(RobolectricTestRunner::class)
class ProductDetailFragmentTest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
    }

    @After
    fun tearDown() = ShopBackend.stop(server)

    @Test
    fun theProductOfTheBackendIsShownForTheAskedSellerAndProduct() {
        ShopBackend.answer(server, "/v2/me/product/getProductDetail" to
            """{"success":true,"data":{"name":"Kırmızı kupa","brandName":"Seramik","sellerName":"Kupa Dükkanı",
               "sellerId":"s1","productId":"p1","isDescriptionHtml":false,"isFavorite":false,"brandId":"b1",
               "code":"K1","stockCode":"K1","categoryName":"Mutfak"}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureProductDetailRouteContract>(FeatureProductDetailRouteContract::class.java)
            .launchFromActivity(host, "s1", "p1", null, false)

        until({ host.shown() }) { "Kupa Dükkanı" in host.shown() }
        val asked = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
            .filter { it.path == "/v2/me/product/getProductDetail" }.map { it.body.readUtf8() }.toList()
        assertTrue(asked.toString(), asked.any { "\"p1\"" in it && "\"s1\"" in it })
    }
}
