package tr.com.seldefen.pazarama.market.ui.myFavorites

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.market.MarketScreen
import java.util.concurrent.TimeUnit

/** The market's favourites (`market/favorilerim`): the member's favourite list, its product ids, then those products. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.maplibre.android"]) // MapLibre.getInstance (MarketActivity.onCreate) calls its native library, which no JVM has
class MarketFavoritesScreenTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @After
    fun tearDown() {
        MarketScreen.close()
    }

    @Test
    fun theFavouriteListsProductsAreShown() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            "/v2/me/favorite/all-list" to """{"success":true,"data":{"list":[{"id":"L1","type":1,"name":"Favorilerim"}]}}""",
            "/v2/me/favorite/list-products" to """{"success":true,"data":{"productList":["p1"],"totalCount":1}}""",
            "/v2/me/mahalle/product/getProductsByProductIdsForFavoriteProducts" to
                """{"success":true,"data":{"productList":[{"id":"p1","name":"Elma","displayName":"Amasya Elması","imageUrl":[],"stockId":"s1","stockCount":5}]}}""")
        val market = MarketScreen.open("/market/favorilerim")

        MarketScreen.waitFor(market, "Favorilerim", "Amasya Elması")
        val asked = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
            .first { it.path == "/v2/me/mahalle/product/getProductsByProductIdsForFavoriteProducts" }.body.readUtf8()
        assertTrue(asked, "\"productId\":\"p1\"" in asked)
    }

    @Test
    fun theFavouriteProductIdsAreAskedOfTheMarketsList() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            "/v2/me/favorite/all-list" to """{"success":true,"data":{"list":[{"id":"L1","type":1,"name":"Favorilerim"}]}}""",
            "/v2/me/favorite/list-products" to """{"success":true,"data":{"productList":["p1"],"totalCount":1}}""",
            "/v2/me/mahalle/product/getProductsByProductIdsForFavoriteProducts" to
                """{"success":true,"data":{"productList":[{"id":"p1","name":"Elma","displayName":"Amasya Elması","imageUrl":[],"stockId":"s1","stockCount":5}]}}""")
        val market = MarketScreen.open("/market/favorilerim")

        MarketScreen.waitFor(market, "Amasya Elması")
        val asked = ShopBackend.bodiesSentTo(server, "/v2/me/favorite/list-products")
        assertTrue(asked.toString(), asked.isNotEmpty() && asked.all { "\"listId\":\"L1\"" in it })
    }
}
