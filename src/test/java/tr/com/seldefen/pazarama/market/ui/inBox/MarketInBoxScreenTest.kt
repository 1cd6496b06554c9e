package tr.com.seldefen.pazarama.market.ui.inBox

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

/**
 * The market's notifications (`market/bildirimler`, the account page's bell): the market inbox of
 * the Telnenix SDK, whose stand-in holds no messages, shows its empty notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.maplibre.android"]) // MapLibre.getInstance (MarketActivity.onCreate) calls its native library, which no JVM has
class MarketInBoxScreenTest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
        ShopBackend.answer(server, MarketScreen.ADDRESS)
    }

    @After
    fun tearDown() {
        MarketScreen.close()
        ShopBackend.stop(server)
    }

    @Test
    fun theNotificationsLinkOpensTheInboxWithItsEmptyNotice() {
        val market = MarketScreen.open("/market/bildirimler")

        MarketScreen.waitFor(market, "Bildirimler", "Bildiriminiz bulunmamaktadır.")
    }
}
