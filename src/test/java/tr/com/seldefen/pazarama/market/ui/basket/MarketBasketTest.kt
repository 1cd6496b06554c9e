package tr.com.seldefen.pazarama.market.ui.basket

import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.market.MarketScreen
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.response.Stock
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/**
 * The market basket's add and remove, through the basket view model the market's screens share
 * (MarketActivity's scope), as a product's plus and minus buttons call it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.maplibre.android"]) // MapLibre.getInstance (MarketActivity.onCreate) calls its native library, which no JVM has
class MarketBasketTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @After
    fun tearDown() {
        MarketScreen.close()
    }

    @Test
    fun plusPutsTheLineAndTheLastMinusDeletesIt() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            "/v2/me/mahalle/basket/BasketItem" to
                """{"success":true,"data":{"basketId":"b1","lineItems":[{"productId":"p2","stockId":"s2","type":1,"quantity":1}]}}""",
            "/v2/me/mahalle/basket/deleteBasketItem" to """{"success":true,"data":{"basketId":"b1","lineItems":[]}}""")
        val market = MarketScreen.open("/market/sepetim")
        val basket = market.scope.get<MarketBasketViewModel>()
        val milk = MarketProduct(id = "p2", imageUrls = emptyList(), stockId = "s2", stockCount = 3.0, quantityIncrease = 1.0)

        basket.addProduct(milk)
        until({ basket.basketItemCount.value }) { basket.basketItemCount.value == 1 }
        basket.removeProduct(milk)
        until({ basket.selectedProducts.value }) { basket.selectedProducts.value.isEmpty() && basket.basketItemCount.value == 0 }

        val sent = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
            .filter { it.method == "PUT" || it.method == "DELETE" }.toList()
        assertEquals(listOf("PUT", "DELETE"), sent.map { it.method })
        assertEquals(1.0, JsonParser.parseString(sent[0].body.readUtf8()).asJsonObject["quantity"].asDouble, 0.0)
        assertEquals("s2", sent[1].requestUrl!!.queryParameter("StockId"))
    }

    @Test
    fun raisingAReorderLineWhoseMinimumIsAboveItsStockStillAsksTheTotal() {
        ShopBackend.answer(server, MarketScreen.ADDRESS)
        val market = MarketScreen.open("/market/sepetim")
        val basket = market.scope.get<MarketBasketViewModel>()
        val cheese = Stock(productId = "p3", branchId = "b1", quantity = 2.0, minBuyingQuantity = 2.0,
            maxBuyingQuantity = 5.0, quantityIncrease = 1.0, stockQuantity = 1.0)
        var answered: Boolean? = null

        basket.updateBasketTotalPrice(0, listOf(cheese), 3.0) { success, _ -> answered = success }

        until({ answered }) { answered == true }
    }
}
