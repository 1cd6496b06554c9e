package tr.com.seldefen.pazarama.market.ui

import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.market.MarketScreen

/** The market (FeatureMarketContract.launchMarket, as the MARKET deeplink opens it): home, then a category's products. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.maplibre.android"]) // MapLibre.getInstance (MarketActivity.onCreate) calls its native library, which no JVM has
class MarketActivityTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @After
    fun tearDown() {
        MarketScreen.close()
    }

    @Test
    fun theHomeShowsTheBackendCategoriesAndACategoryTapListsItsProducts() {
        ShopBackend.answer(server,
            MarketScreen.ADDRESS,
            // the market serves the address only with a delivery slot (else its categories are off)
            "/v2/me/mahalle/merchant/BranchSlotsByAddressIdDate" to
                """{"success":true,"data":{"branchId":"b1","fastDeliverySlot":{"slotId":"f1","branchId":"b1","title":"Hızlı Teslimat"}}}""",
            "/mahalle/category/getCategories" to
                """{"success":true,"data":{"main":{"title":"Kategoriler","categories":[{"id":"c1","name":"Meyve & Sebze"}]}}}""",
            "/v2/me/mahalle/search/seo" to
                """{"success":true,"data":{"totalCount":1,"products":[{"id":"p1","name":"Elma","displayName":"Amasya Elması",
                   "imageUrl":[],"stockId":"s1","stockCount":5,"categoryId":"sc1"}],
                   "filters":[{"filterItems":[{"id":"sc1","title":"Meyveler","type":"ProductCategory"}]}]}}""")
        val market = MarketScreen.open("/market")

        MarketScreen.waitFor(market, "Ev", "Hızlı Teslimat", "Meyve & Sebze")
        MarketScreen.tap(market, "Meyve & Sebze")

        // the list groups the answer's products under their sub-category headers
        MarketScreen.waitFor(market, "Meyveler", "Amasya Elması")
    }
}
