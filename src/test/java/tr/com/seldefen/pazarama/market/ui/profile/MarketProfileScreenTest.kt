package tr.com.seldefen.pazarama.market.ui.profile

import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.market.MarketScreen

/** The market's account page (`market/hesabim`): its menu opens the member's market pages. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.maplibre.android"]) // MapLibre.getInstance (MarketActivity.onCreate) calls its native library, which no JVM has
class MarketProfileScreenTest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
    }

    @After
    fun tearDown() {
        MarketScreen.close()
        ShopBackend.logOut()
        ShopBackend.stop(server)
    }

    @Test
    fun theAccountMenusOrdersRowListsTheMembersOrders() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            "/v2/me/mahalle/order/GetDateFilter" to
                """{"success":true,"data":{"orderDateType":[{"key":30,"description":"Son 1 ay"}]}}""",
            "/v2/me/mahalle/order/filter" to
                """{"success":true,"data":{"pageResponse":{"totalCount":1,"totalPages":1},"orders":[
                   {"id":"m-1","orderNumber":"1001","orderDate":"2026-12-01T10:30:00","totalPrice":{"valueString":"245,90 TL"}}]}}""")
        ShopBackend.logIn()
        val market = MarketScreen.open("/market/hesabim")
        MarketScreen.waitFor(market, "Hesabım", "My Orders", "Çıkış Yap")

        MarketScreen.tap(market, "My Orders")

        MarketScreen.waitFor(market, "1001", "245,90 TL")
    }
}
