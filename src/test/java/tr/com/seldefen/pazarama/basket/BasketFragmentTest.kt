package tr.com.seldefen.pazarama.basket

import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.basket.ui.BasketFragment
import tr.com.seldefen.pazarama.basket.ui.deliveryselection.BasketDeliverySelectionFragment
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryActivity
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.market.MarketScreen
import tr.com.seldefen.pazarama.productList.ui.productList.ProductListFragment
import tr.com.seldefen.pazarama.until

/** The basket tab (BasketFragment, as the shell's Basket tab opens it): its lines, then emptied; its total and price lines; its coupons, one applied; a refused quantity; a line's delivery changed; a line's discounts; a campaign message; campaigns out of quota; the Plus offer; the buyer's identity before checkout; a basket that could not be loaded. */
@RunWith(RobolectricTestRunner::class)
class BasketFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>
    @Volatile private var quantity = 2
    /** The line's delivery, when a test gives it one. */
    @Volatile private var delivery = ""
    /** The line's campaign discounts, when a test gives it some. */
    @Volatile private var discounts = ""
    /** The buyer's identity the basket asks for before its checkout, when a test's basket needs it. */
    @Volatile private var identity = ""
    /** The basket's Plus offer, campaign messages, campaigns out of quota or total and price lines, when a test gives it some. */
    @Volatile private var offers = ""
    /** The user's codes for the basket, when a test has some. */
    @Volatile private var coupons = "{}"
    /** Picked up from a store, or sent by cargo (its other option). */
    private val storeOrCargo = """"delivery":{"selectedDeliveryType":3,"selectedCompanyId":"st-1","showDetailed":true,"deliveryOptions":[
        {"deliveryType":1,"deliveryTypeName":"Kargo","optionDetails":[{"companyId":"c-1","companyName":"Aras Kargo",
            "shipmentPrice":{"value":29.9,"valueString":"29,90 TL"}}]},
        {"deliveryType":3,"deliveryTypeName":"Mağazadan Teslim","optionDetails":[{"companyId":"st-1","companyName":"Kadıköy Mağazası",
            "cityId":"34","cityName":"İstanbul","districtId":"k-1","districtName":"Kadıköy"}]}]},"""

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, body ->
            val emptied = sent.any { it.startsWith("POST /v2/me/basket/items/delete") }
            when {
                request.method == "PUT" -> """{"success":false,"messageCode":"BSK21","userMessage":"Stokta yeterli ürün yok"}"""
                request.requestUrl!!.encodedPath == "/v2/me/basket/user-codes" -> """{"success":true,"data":$coupons}"""
                request.requestUrl!!.encodedPath == "/v2/me/basket/discount-code" -> """{"success":true,"data":$body}"""
                request.requestUrl!!.encodedPath != "/v2/me/basket" -> """{"success":true}"""
                emptied -> """{"success":true,"data":{"sellerItems":[]}}"""
                else -> """{"success":true,"data":{$identity$offers"sellerItems":[{"seller":{"id":"s-1","name":"Kupa Dükkanı"},
                    "items":[{$delivery$discounts"id":"b-1","productId":"p-1","productName":"Kahve Fincanı","quantity":$quantity,"stockCount":5,
                    "salePrice":{"value":120.0,"valueString":"120,00 TL"}}]}]}}"""
            }
        }
    }

    @Test
    fun theLinesAreShownAndClearingDeletesThemAll() {
        val host = ShopHostActivity.open()
        host.navigate(BasketFragment.newInstance())
        until({ host.shown() }) { "Kahve Fincanı" in host.shown() }

        host.findViewById<android.view.View>(tr.com.seldefen.pazarama.basket.R.id.clearAll).performClick()

        until({ host.shown() }) { "Kahve Fincanı" !in host.shown() }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/basket/items/delete") && "b-1" in it })
    }

    @Test
    fun theBasketsCouponsAreListedAndOneIsAppliedFromItsRow() {
        coupons = """{"coupons":[{"discountCode":"KAHVE50","title":"Kahveye 50 TL indirim","discountAmount":"50 TL","status":2}]}"""
        val host = ShopHostActivity.open()
        host.navigate(BasketFragment.newInstance())
        until({ host.shown() }) { host.shown().containsAll(listOf("Kahve Fincanı", "Kahveye 50 TL indirim", "Uygula")) }

        host.click("Uygula")

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/basket/discount-code") && "KAHVE50" in it } }
        until({ host.shown() }) { "Kaldır" in host.shown() && "Uygula" !in host.shown() }
    }

    @Test
    fun aBasketThatCouldNotBeLoadedIsToldInANotice() {
        ShopBackend.answer(server, "/v2/me/basket" to """{"success":false,"messageCode":"BSK02","userMessage":"Sepet şu an alınamıyor"}""")
        val host = ShopHostActivity.open()
        host.navigate(BasketFragment.newInstance())

        until({ ShopHostActivity.noticesIn(host) }) { ShopHostActivity.noticesIn(host).any { it.startsWith("Sepet şu an alınamıyor") } }
    }

    @Test
    fun aLineTakenToZeroAsksFirstAndGoesToTheFavouritesAsItIsRemoved() {
        quantity = 1
        val host = ShopHostActivity.open()
        host.navigate(BasketFragment.newInstance())
        until({ host.shown() }) { "Kahve Fincanı" in host.shown() }

        host.click(id = tr.com.seldefen.pazarama.components.R.id.buttonLeft)
        until({ host.shown() }) { "Sil ve Favorilere Ekle" in host.shown() }
        host.click("Sil ve Favorilere Ekle")

        until({ sent }) { sent.any { it.startsWith("DELETE /v2/me/basket/items/b-1") } }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/favorite/add-remove") && "\"productId\":\"p-1\"" in it })
    }

    @Test
    fun aQuantityTheBackendRefusesGoesBackWithItsMessage() {
        val host = ShopHostActivity.open()
        host.navigate(BasketFragment.newInstance())
        until({ host.shown() }) { "Kahve Fincanı" in host.shown() }

        host.click(id = tr.com.seldefen.pazarama.components.R.id.buttonRight)

        // The message comes as a notice over the screen (a window of its own); the line keeps its 2.
        val notices = { ShopHostActivity.noticesIn(host) }
        val count = { host.findViewById<TextView>(tr.com.seldefen.pazarama.components.R.id.quantity_text)?.takeIf { it.isShown }?.text }
        until(notices) { notices().any { it.startsWith("Stokta yeterli ürün yok") } }
        until(count) { count() == "2" }
        assertTrue(sent.toString(), sent.any { it.startsWith("PUT /v2/me/basket/items/b-1/3") })
    }

    @Test
    fun aLinePickedUpFromTheStoreIsSentByCargoInstead() {
        delivery = storeOrCargo
        val host = ShopHostActivity.open()
        host.navigate(BasketFragment.newInstance())
        until({ host.shown() }) { "Kadıköy Mağazası - İstanbul" in host.shown() }

        host.click("Kadıköy Mağazası - İstanbul")
        until({ host.shown() }) { host.screen is BasketDeliverySelectionFragment && "Kadıköy" in host.shown() }
        host.click(id = tr.com.seldefen.pazarama.basket.R.id.cargo_radio)
        until({ host.shown() }) { "Aras Kargo" in host.shown() }
        host.click(id = tr.com.seldefen.pazarama.basket.R.id.buttonContinue)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/basket/items/delivery") } }
        val chosen = sent.first { it.startsWith("POST /v2/me/basket/items/delivery") }
        listOf("b-1", "\"deliveryType\":1", "c-1").forEach { assertTrue(chosen, it in chosen) }
        // Back on the basket, which is asked for again.
        until({ sent }) { host.screen is BasketFragment && sent.count { it.matches(Regex("GET /v2/me/basket[ ?].*", RegexOption.DOT_MATCHES_ALL)) } >= 2 }
    }

    @Test
    fun aBasketThatNeedsTheBuyersIdentityNumberTakesItBeforeTheCheckout() {
        identity = """"identityModelType":"1","name":"Ayşe","surName":"Yılmaz","""
        val host = ShopHostActivity.open()
        host.navigate(BasketFragment.newInstance())
        until({ host.shown() }) { "Kahve Fincanı" in host.shown() }
        host.click(id = tr.com.seldefen.pazarama.basket.R.id.item_basket_confirm_basket)

        val sheet = { ShopHostActivity.dialogsShown().flatMap { ShopHostActivity.textsOf(it) } }
        until(sheet) { sheet().containsAll(listOf("Ayşe", "Yılmaz")) }
        ShopHostActivity.dialogsShown().firstNotNullOf { it.findViewById<InputView>(tr.com.seldefen.pazarama.basket.R.id.inputIdentityNumber) }
            .setText("12345678901")
        host.click(id = tr.com.seldefen.pazarama.basket.R.id.returnBtn)

        // The number is taken, then the checkout opens.
        val app = RuntimeEnvironment.getApplication()
        until({ sent }) { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == PaymentSummaryActivity::class.java.name } }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/basket/identity") && "12345678901" in it })
    }

    @Test
    fun aLinesEarningsListItsCampaignDiscountsInASheet() {
        discounts = """"totalDiscountAmount":{"value":30.0,"valueString":"30,00 TL"},"discounts":[
            {"title":"Kupalarda %10 indirim","discountAmountStr":"12,00 TL"},{"title":"İkinciye 18 TL indirim","discountAmountStr":"18,00 TL"}],"""
        val host = ShopHostActivity.open()
        host.navigate(BasketFragment.newInstance())
        until({ host.shown() }) { "30,00 TL" in host.shown() }

        host.click("30,00 TL")

        val sheet = { ShopHostActivity.dialogsShown().flatMap { ShopHostActivity.textsOf(it) } }
        until(sheet) { sheet().containsAll(listOf("Kupalarda %10 indirim", "12,00 TL", "İkinciye 18 TL indirim", "18,00 TL")) }
    }

    @Test
    fun aCampaignMessageOfTheBasketShowsInASheetWhoseButtonListsItsProducts() {
        offers = """"messages":[{"title":"Kupalarda 3 al 2 öde","bodyTexts":["Sepetine ekleyeceğin","kupa bedava"],"quantityStr":"1",
            "productUrl":"${PazaramaContainer.pazaramaUrl}/arama?q=kupa","messageType":1}],"""
        val host = ShopHostActivity.open()
        host.navigate(BasketFragment.newInstance())

        val sheet = { ShopHostActivity.dialogsShown().flatMap { ShopHostActivity.textsOf(it) } }
        until(sheet) { sheet().containsAll(listOf("Kupalarda 3 al 2 öde", "Sepetine ekleyeceğin", "kupa bedava 1")) }
        host.click(id = tr.com.seldefen.pazarama.basket.R.id.mb_see_products)

        until({ sent }) { host.screen is ProductListFragment && sent.any { it.startsWith("GET /v2/search/getSeoSearchValue") && "kupa" in it } }
    }

    @Test
    fun aCampaignOutOfQuotaIsARowThatOpensTheCampaignsStillOpenInASheet() {
        offers = """"outOfQuotaAppliableCampaigns":{"outOfQuotaDetails":[{"quotaType":1,"title":"Kampanya kotası doldu",
            "appliableCampaigns":["Kupalarda %10 indirim","İkinciye 18 TL indirim"]}]},"""
        val host = ShopHostActivity.open()
        host.navigate(BasketFragment.newInstance())
        until({ host.shown() }) { "Kampanya kotası doldu (2)" in host.shown() }
        // The sheet's dialog asks its window's position every frame: frames come only as the test's clock goes on (see MarketScreen).
        ShadowChoreographer.setPaused(true)

        host.click("Kampanya kotası doldu (2)")

        MarketScreen.waitFor(host, "Sınırsız", "Kupalarda %10 indirim", "İkinciye 18 TL indirim")
        MarketScreen.tap(host, "Kapat")
        until({ MarketScreen.shown(host) }) { "Kupalarda %10 indirim" !in MarketScreen.shown(host) }
    }

    @Test
    fun theBasketsPlusOfferOpensInASheetFromTheBottomBar() {
        offers = """"plusInfo":{"membershipPromo":{"isActive":true,"title":"Plus ile kargo bedava",
            "planDescription":{"text":"Plus üyesi olursan bu sepette 40 TL kazanırsın","styles":[{"text":"40 TL","bold":true}]}}},"""
        val host = ShopHostActivity.open()
        host.navigate(BasketFragment.newInstance())
        until({ host.shown() }) { "Plus üyesi olursan bu sepette 40 TL kazanırsın" in host.shown() }

        host.click(id = tr.com.seldefen.pazarama.basket.R.id.bePlus)

        val sheet = { ShopHostActivity.dialogsShown().flatMap { ShopHostActivity.textsOf(it) } }
        until(sheet) { sheet().containsAll(listOf("Plus ile kargo bedava", "Plus Olmadan Devam Et")) }
    }

    @Test
    fun theBasketsTotalIsInTheBottomBarWhoseExpandButtonOpensItsPriceLines() {
        offers = """"totalAmount":{"value":240.0,"valueString":"240,00 TL","wholePartString":"240","fractionPartString":"00",
            "decimalSeparator":",","currency":"TL"},"subPrices":[[{"key":{"text":"Ürünler"},"value":{"text":"240,00 TL"}},
            {"key":{"text":"Kupon indirimi"},"value":{"text":"-0,00 TL"}}],[{"key":{"text":"Kargo"},"value":{"text":"Bedava"}}]],"""
        val host = ShopHostActivity.open()
        host.navigate(BasketFragment.newInstance())
        until({ host.shown() }) { host.shown().containsAll(listOf("Kahve Fincanı", "240", ",00 TL")) }
        val sheet = BottomSheetBehavior.from(host.findViewById<android.view.View>(tr.com.seldefen.pazarama.basket.R.id.expandable_content))

        host.click(id = tr.com.seldefen.pazarama.basket.R.id.item_basket_bottom_expand)

        until({ host.shown() }) { sheet.state == BottomSheetBehavior.STATE_EXPANDED && host.shown().containsAll(listOf("Ürünler", "240,00 TL", "Kupon indirimi", "Kargo", "Bedava")) }
        // A zero discount shows no amount.
        assertFalse(host.shown().toString(), "-0,00 TL" in host.shown())
    }

    @Test
    fun aLineWithAPlusPriceShowsItInsteadOfItsPrice() {
        discounts = """"plusPrice":{"value":99.0,"valueString":"99,00 TL","wholePartString":"99","fractionPartString":"00",
            "decimalSeparator":",","currency":"TL"},"""
        val host = ShopHostActivity.open()
        host.navigate(BasketFragment.newInstance())
        until({ host.shown() }) { host.shown().containsAll(listOf("Kahve Fincanı", "99", ",00 TL")) }

        val line = host.findViewById<android.view.View>(tr.com.seldefen.pazarama.basket.R.id.plusContainer).parent as android.view.ViewGroup
        val price = line.findViewById<android.view.View>(tr.com.seldefen.pazarama.basket.R.id.price_view)
        assertFalse(price.visibility == android.view.View.VISIBLE)
    }
}
