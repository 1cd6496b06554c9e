package tr.com.seldefen.pazarama.market.ui.profile

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.net.InetAddress
import java.net.ServerSocket
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.market.MarketScreen
import tr.com.seldefen.pazarama.market.ui.DeeplinkNavigationActivity
import tr.com.seldefen.pazarama.market.ui.MarketActivity
import tr.com.seldefen.pazarama.until

/** The market's account page (`market/hesabim`): its menu opens the member's market pages and the dialer; the member logs out; the market's FAQ link leaves for the shop's FAQ. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.maplibre.android"]) // MapLibre.getInstance (MarketActivity.onCreate) calls its native library, which no JVM has
class MarketProfileScreenTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @After
    fun tearDown() {
        MarketScreen.close()
    }

    /** The market's account page of a logged-in member, once it shows [labels]. */
    private fun openTheMembersAccountPage(vararg labels: String): MarketActivity {
        ShopBackend.logIn()
        val market = MarketScreen.open("/market/hesabim")
        MarketScreen.waitFor(market, *labels)
        return market
    }

    @Test
    fun theAccountMenusOrdersRowListsTheMembersOrders() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            "/v2/me/mahalle/order/GetDateFilter" to
                """{"success":true,"data":{"orderDateType":[{"key":30,"description":"Son 1 ay"}]}}""",
            "/v2/me/mahalle/order/filter" to
                """{"success":true,"data":{"pageResponse":{"totalCount":1,"totalPages":1},"orders":[
                   {"id":"m-1","orderNumber":"1001","orderDate":"2026-12-01T10:30:00","totalPrice":{"valueString":"245,90 TL"}}]}}""")
        val market = openTheMembersAccountPage("Hesabım", "Siparişlerim", "Çıkış Yap")

        MarketScreen.tap(market, "Siparişlerim")

        MarketScreen.waitFor(market, "1001", "245,90 TL")
    }

    @Test
    fun aMemberWhoConfirmsTheLogOutIsLoggedOutAndLeavesTheMarket() {
        ShopBackend.answer(server, MarketScreen.ADDRESS)
        val market = openTheMembersAccountPage("Çıkış Yap")
        // The sheet's dialog asks the position of its window every frame. Robolectric's running
        // choreographer answers a frame request at once, moving the clock on, so that alone would
        // never leave the looper idle: frames come only as the test's clock goes on.
        ShadowChoreographer.setPaused(true)

        MarketScreen.tap(market, "Çıkış Yap")
        MarketScreen.waitFor(market, "Evet", "Hayır")
        // The guest token asked after the log-out starts with AppAuth's discovery, which takes
        // https addresses only (the loopback server speaks http): the identity server is one that
        // does not answer, and the log-out goes on as after a failed guest token.
        val closed = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        System.setProperty(PazaramaContainer.BACKEND_URL_PROPERTY, "https://127.0.0.1:$closed/")
        MarketScreen.tap(market, "Evet")

        until({ MarketScreen.shown(market) }) { market.isFinishing }
        assertFalse(PzLoginManager.isLogin())
    }

    @Test
    fun theCustomerServicesRowOpensTheDialerWithTheMarketsNumber() {
        ShopBackend.answer(server, MarketScreen.ADDRESS)
        val market = openTheMembersAccountPage("Müşteri Hizmetleri")

        MarketScreen.tap(market, "Müşteri Hizmetleri")

        val app = RuntimeEnvironment.getApplication()
        until({ MarketScreen.shown(market) }) {
            generateSequence { shadowOf(app).nextStartedActivity }
                .any { it.action == Intent.ACTION_DIAL && it.data == Uri.parse("tel:0850 000 00 01") }
        }
    }

    @Test
    fun theMarketFaqLinkOpensTheShopsMarketFaq() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            "/v2/api/Content/GetFaqByName/market" to
                """{"success":true,"data":{"content":[{"id":"q1","title":"Market siparişim ne zaman gelir?","description":"Seçtiğiniz saatte."}]}}""")
        MarketScreen.open("/market/market-sss")

        // the market hands the shop's FAQ link (from=market) to its hand-over screen
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var handOver: Intent? = null
        until({ handOver }) {
            handOver = handOver ?: generateSequence { app.nextStartedActivity }
                .firstOrNull { it.component?.className == DeeplinkNavigationActivity::class.java.name }
            handOver != null
        }
        val handedOver = Robolectric.buildActivity(DeeplinkNavigationActivity::class.java, handOver).setup().get()
        until({ ShopHostActivity.shownIn(handedOver) }) { "Market siparişim ne zaman gelir?" in ShopHostActivity.shownIn(handedOver) }
    }
}
