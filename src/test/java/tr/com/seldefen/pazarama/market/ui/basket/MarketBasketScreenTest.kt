package tr.com.seldefen.pazarama.market.ui.basket

import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryActivity
import tr.com.seldefen.pazarama.checkout.ui.basesummaryfragments.BasePaymentSummaryMarketFragment
import tr.com.seldefen.pazarama.market.MarketScreen
import tr.com.seldefen.pazarama.market.ui.DeeplinkNavigationActivity
import tr.com.seldefen.pazarama.market.ui.MarketActivity
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/**
 * The market basket as its tab shows it (after the home chose the address and slot): an applied
 * coupon removed, another applied through its info sheet, the favorites row, and the confirm
 * button, whose checkout answer opens the shop's payment summary through its market-payment link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.maplibre.android"]) // MapLibre.getInstance (MarketActivity.onCreate) calls its native library, which no JVM has
class MarketBasketScreenTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Before
    fun setUp() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            "/v2/me/mahalle/merchant/BranchSlotsByAddressIdDate" to
                """{"success":true,"data":{"branchId":"b1","fastDeliverySlot":{"slotId":"f1","branchId":"b1","title":"Hızlı Teslimat"}}}""",
            "/v2/me/mahalle/basket/getBasketItem" to
                """{"success":true,"data":{"basketId":"k1","lineItems":[{"id":"l1","productId":"p1","stockId":"s1",
                   "title":"Amasya Elması","type":1,"quantity":1}],"totalProductAmount":$TOTAL,"totalAmount":$TOTAL,
                   "kampanyaDiscounts":[{"id":"d1","discountCodes":["ELMA10"]}]}}""",
            "/v2/me/mahalle/Basket/getBasketCodes" to
                """{"success":true,"data":{"coupons":[{"id":"c1","discountCode":"ELMA10","title":"Meyvede 10 TL","status":2,
                   "maxEndDate":"2099-01-01T00:00:00"},{"id":"c2","discountCode":"SUT5","title":"Sütte 5 TL","status":2,
                   "maxEndDate":"2099-01-01T00:00:00"}]}}""",
            "/v2/me/favorite/all-list" to """{"success":true,"data":{"list":[{"id":"fl1","type":1}]}}""",
            "/v2/me/favorite/list-products" to """{"success":true,"data":{"productList":["p2"]}}""",
            "/v2/me/mahalle/product/getProductsByProductIdsForFavoriteProducts" to
                """{"success":true,"data":{"productList":[{"id":"p2","name":"Süt","displayName":"Tam Yağlı Süt",
                   "imageUrl":[],"stockId":"s2","stockCount":3}]}}""",
            "/v2/me/mahalle/basket/checkout" to
                """{"success":true,"data":{"basketId":"k1","totalBasketAmount":$TOTAL,"priceDetails":[],
                   "paymentTypes":[{"key":1,"value":"Kredi / Banka Kartı","isDefault":true,"isShow":true}]}}""")
    }

    @After
    fun tearDown() {
        MarketScreen.close()
    }

    private companion object {
        const val TOTAL = """{"value":45.9,"valueString":"45,90 TL","wholePartString":"45","fractionPartString":"90","currency":"TL"}"""
    }

    /** The first request the market sends to [path] (waiting for it). */
    private fun sentTo(path: String): RecordedRequest {
        var found: RecordedRequest? = null
        until({ path }) {
            found = found ?: generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
                .firstOrNull { it.requestUrl!!.encodedPath == path }
            found != null
        }
        return found!!
    }

    /** The next screen of class [screen] the app starts (waiting for it). */
    private fun started(screen: Class<*>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        until({ screen }) {
            found = found ?: generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            found != null
        }
        return found!!
    }

    private fun openBasket(): MarketActivity {
        val market = MarketScreen.open("/market")
        MarketScreen.waitFor(market, "Ev", "Hızlı Teslimat")
        MarketScreen.tap(market, "SEPETİM")
        MarketScreen.waitFor(market, "Amasya Elması", "Sepeti Onayla")
        return market
    }

    /** A basket whose coupon is over its limit, the limit's note without a body text: the limit sheet shows its title. */
    @Test
    fun aCouponOverItsLimitOpensTheLimitSheet() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            "/v2/me/mahalle/merchant/BranchSlotsByAddressIdDate" to
                """{"success":true,"data":{"branchId":"b1","fastDeliverySlot":{"slotId":"f1","branchId":"b1","title":"Hızlı Teslimat"}}}""",
            "/v2/me/mahalle/basket/getBasketItem" to
                """{"success":true,"data":{"basketId":"k1","lineItems":[{"id":"l1","productId":"p1","stockId":"s1",
                   "title":"Amasya Elması","type":1,"quantity":1}],"totalAmount":$TOTAL,
                   "messages":[{"messageType":2,"bodyTexts":["Kupon limiti aşıldı"]}],
                   "remainingInfosForCodes":[{"title":"Kupon limitine ulaştınız","bodyTexts":[],"amountStr":"50 TL"}]}}""")
        val market = MarketScreen.open("/market")
        MarketScreen.waitFor(market, "Ev", "Hızlı Teslimat")
        ShadowChoreographer.setPaused(true) // the sheet's dialog polls its window every frame (see MarketScreen.pickInSheet)
        MarketScreen.tap(market, "SEPETİM")

        MarketScreen.waitFor(market, "Kupon limitine ulaştınız")
    }

    @Test
    fun anAppliedCouponOfTheListIsRemoved() {
        val market = openBasket()
        MarketScreen.waitFor(market, "Meyvede 10 TL", "Kaldır")

        MarketScreen.tap(market, "Kaldır")

        val sent = sentTo("/v2/me/mahalle/Basket/remove-discount-code").body.readUtf8()
        assertEquals("""{"basketId":"k1","discountCode":"ELMA10"}""", sent)
    }

    @Test
    fun aCouponIsAppliedOnlyAfterItsInfoSheetIsConfirmed() {
        val market = openBasket()
        MarketScreen.pickInSheet(market, "Uygula", "Uygula", before = listOf("Sütte 5 TL"), inSheet = listOf("Bilgilendirme", "Vazgeç"))

        val sent = sentTo("/v2/me/mahalle/Basket/add-discount-code").body.readUtf8()
        assertEquals("""{"basketId":"k1","discountCode":"SUT5"}""", sent)
    }

    @Test
    @Config(qualifiers = "h1200dp") // the row is below the basket's lines: a screen tall enough to lay it out
    fun aProductOfTheFavoritesRowOpensItsDetail() {
        val market = openBasket()
        MarketScreen.waitFor(market, "Tam Yağlı Süt")

        MarketScreen.tap(market, "Tam Yağlı Süt")

        val detail = sentTo("/v2/me/mahalle/product/getProductDetail")
        assertEquals("s2", detail.requestUrl!!.queryParameter("StockId"))
    }

    @Test
    fun theConfirmedBasketsCheckoutOpensItsPaymentSummary() {
        val market = openBasket()
        MarketScreen.tap(market, "Sepeti Onayla")

        // the shop's market-payment link (DeeplinkNavigationActivity), the market's checkout in its data
        val handOver = started(DeeplinkNavigationActivity::class.java)
        val link = Uri.parse(handOver.getStringExtra("KEY_DEEPLINK_URL"))
        assertEquals("market-payment", link.host)
        val checkout = Gson().fromJson(link.getQueryParameter("data"), CheckoutDetailResponse::class.java)
        assertEquals("k1", checkout.basketId)
        assertEquals("45,90 TL", checkout.marketCheckout?.totalBasketAmount?.valueString)

        // the link, routed by the shop's deeplink manager, opens the market's payment summary with that checkout
        Robolectric.buildActivity(DeeplinkNavigationActivity::class.java, handOver).setup()
        val summary = Robolectric.buildActivity(PaymentSummaryActivity::class.java, started(PaymentSummaryActivity::class.java)).setup().get()
        until({ ShopHostActivity.shownIn(summary) }) {
            summary.supportFragmentManager.fragments.any { it is BasePaymentSummaryMarketFragment } &&
                "Kredi / Banka Kartı" in ShopHostActivity.shownIn(summary)
        }
    }
}
