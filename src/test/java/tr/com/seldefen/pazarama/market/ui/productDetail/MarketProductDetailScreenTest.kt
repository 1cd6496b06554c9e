package tr.com.seldefen.pazarama.market.ui.productDetail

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
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/** A market product's page (a `-p-` link): its title, price and description, and its basket button; a product that cannot be loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.maplibre.android"]) // MapLibre.getInstance (MarketActivity.onCreate) calls its native library, which no JVM has
class MarketProductDetailScreenTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @After
    fun tearDown() {
        MarketScreen.close()
    }

    @Test
    fun aProductLinkShowsTheProductAndItsButtonPutsItInTheBasket() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            "/v2/me/mahalle/product/getProductDetailByUrl" to
                """{"success":true,"data":{"productId":"p1","stockId":"s1","title":"Amasya Elması","description":"Kilosu sulu elma",
                   "isAddButtonVisible":true,"quantity":5,"quantityIncrease":1,
                   "prices":{"listPrice":{"value":30.0,"valueString":"30,00 TL"},"salePrice":{"value":30.0,"valueString":"30,00 TL"},
                   "campaignPrice":{},"plusPrice":{}}}}""",
            "/v2/me/mahalle/basket/BasketItem" to
                """{"success":true,"data":{"basketId":"b1","lineItems":[{"productId":"p1","stockId":"s1","type":1,"quantity":1}]}}""")
        val market = MarketScreen.open("/market/amasya-elmasi-p-p1")
        MarketScreen.waitFor(market, "Amasya Elması", "30,00 TL", "Sepete Ekle")

        MarketScreen.tap(market, "Sepete Ekle")

        var added: String? = null
        until { generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
            .firstOrNull { it.method == "PUT" && it.path == "/v2/me/mahalle/basket/BasketItem" }?.also { added = it.body.readUtf8() } != null }
        assertEquals("s1", JsonParser.parseString(added).asJsonObject["stockId"].asString)
    }

    @Test
    fun aProductThatCannotBeLoadedShowsTheErrorAndLeavesForTheHome() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            "/v2/me/mahalle/product/getProductDetailByUrl" to
                """{"success":false,"messageCode":"PRD01","userMessage":"Ürün satışta değil"}""")

        val market = MarketScreen.open("/market/amasya-elmasi-p-p1")

        until({ MarketScreen.shown(market) }) { MarketScreen.shown(market).any { it.startsWith("Ürün satışta değil") } }
        MarketScreen.waitFor(market, "Markette ara") // the home's search bar
    }
}
