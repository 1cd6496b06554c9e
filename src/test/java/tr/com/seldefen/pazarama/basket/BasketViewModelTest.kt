package tr.com.seldefen.pazarama.basket

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.await
import tr.com.seldefen.pazarama.banner.di.bannerModule
import tr.com.seldefen.pazarama.basket.di.basketModule
import tr.com.seldefen.pazarama.basket.ui.BasketViewModel
import tr.com.seldefen.pazarama.favorites.di.favoritesModule
import tr.com.seldefen.pazarama.productList.di.productListRouteModule
import tr.com.seldefen.pazarama.until
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The basket (BasketViewModel, as basketModule builds it) against the BFF; the basket-count
 * publisher asks for the item count after each change, so the backend answers by path.
 */
@RunWith(RobolectricTestRunner::class)
class BasketViewModelTest {

    private lateinit var server: MockWebServer
    private lateinit var viewModel: BasketViewModel
    private val sent = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server = ShopBackend.start(basketModule, productListRouteModule, favoritesModule, bannerModule)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                sent += "${request.method} ${request.path}"
                return MockResponse().setBody(when (request.path) {
                    "/v2/me/basket" -> """{"success":true,"data":{"sellerItems":[{"items":[]}]}}"""
                    else -> """{"success":true}"""
                })
            }
        }
        viewModel = KoinJavaComponent.get(BasketViewModel::class.java)
    }

    @After
    fun tearDown() = ShopBackend.stop(server)

    @Test
    fun theBasketIsLoadedWithItsSellerGroups() {
        viewModel.fetchDetailsAsync(transparent = false)

        assertEquals(1, viewModel.basketItems.await().size)
        assertTrue(sent.toString(), "GET /v2/me/basket" in sent)
    }

    @Test
    fun aNewQuantityIsSentThenTheBasketReloads() {
        var accepted: Boolean? = null

        viewModel.updateQuantity("b-9", 3) { accepted = it }

        viewModel.basketItems.await()
        assertEquals(true, accepted)
        assertTrue(sent.toString(), sent.indexOf("PUT /v2/me/basket/items/b-9/3") in 0 until sent.indexOf("GET /v2/me/basket"))
    }

    @Test
    fun quantityZeroRemovesTheLine() {
        var accepted: Boolean? = null

        viewModel.updateQuantity("b-9", 0) { accepted = it }

        until { accepted != null }
        assertTrue(sent.toString(), "DELETE /v2/me/basket/items/b-9" in sent)
    }
}
