package tr.com.seldefen.pazarama.market.ui.search

import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.market.MarketScreen
import tr.com.seldefen.pazarama.until

/** Market search by link (`market/ara?q=`): the query is shown in the field and the backend's hits are listed, then sorted. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.maplibre.android"]) // MapLibre.getInstance (MarketActivity.onCreate) calls its native library, which no JVM has
class MarketSearchScreenTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @After
    fun tearDown() {
        MarketScreen.close()
    }

    @Test
    fun aSearchLinkListsTheBackendHits() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            "/v2/me/mahalle/search/seo" to
                """{"success":true,"data":{"pageResponse":{"pageIndex":1,"totalCount":1},"products":[
                   {"id":"p2","name":"Süt","displayName":"Tam Yağlı Süt 1 L","imageUrl":[],"stockId":"s2","stockCount":3}]}}""")

        val market = MarketScreen.open("/market/ara?q=s%C3%BCt")

        MarketScreen.waitFor(market, "süt", "Tam Yağlı Süt 1 L")
    }

    @Test
    fun aSortPickedInTheSortSheetAsksTheHitsAgainInThatOrder() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            "/v2/me/mahalle/search/seo/requirements" to
                """{"success":true,"data":{"orderList":[{"id":1,"name":"Önerilen"},{"id":3,"name":"En Düşük Fiyat"}]}}""",
            "/v2/me/mahalle/search/seo" to
                """{"success":true,"data":{"pageResponse":{"pageIndex":1,"totalCount":1},"products":[
                   {"id":"p2","name":"Süt","displayName":"Tam Yağlı Süt 1 L","imageUrl":[],"stockId":"s2","stockCount":3}]}}""")
        val market = MarketScreen.open("/market/ara?q=s%C3%BCt")
        MarketScreen.pickInSheet(market, "Sırala", "En Düşük Fiyat", before = listOf("Tam Yağlı Süt 1 L"), inSheet = listOf("Önerilen"))

        until({ MarketScreen.shown(market) }) {
            ShopBackend.bodiesSentTo(server, "/v2/me/mahalle/search/seo").any { "\"orderBy\":3" in it }
        }
    }
}
