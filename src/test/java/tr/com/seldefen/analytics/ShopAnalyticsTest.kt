package tr.com.seldefen.analytics

import com.telnenix.sdk.Telnenix
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.analytics.dataroid.AdjustManager
import tr.com.seldefen.pazarama.PzSDKContainer
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.detail.R
import tr.com.seldefen.pazarama.room.RoomManager
import tr.com.seldefen.pazarama.room.RoomManagerContract
import tr.com.seldefen.pazarama.until

/**
 * The shop's analytics as a product's page sends them: the tag manager's e-commerce events (kept by
 * GTMDataManager in the app's database until the collector uploads them), with the category
 * hierarchy that the start fetched, and the attribution (Adjust) events; a screen's view as the Telnenix client gets it.
 */
@RunWith(RobolectricTestRunner::class)
class ShopAnalyticsTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @After
    fun tearDown() {
        // Both are static: a later test starts as a new process, before the hierarchy's fetch.
        RoomManager.isPzAppDatabaseReady = false
        AdjustManager.instance.events.clear()
    }

    private val product = """"name":"Kırmızı kupa","sellerName":"Kupa Dükkanı","sellerId":"s1","productId":"p1","productSellerId":"ps-1",
        "isDescriptionHtml":false,"isFavorite":false,"stockCount":5,"categories":[{"categoryId":"c3"}],
        "prices":{"salePrice":{"value":149.9,"valueString":"149,90 TL"}}"""

    private fun openProduct(): ShopHostActivity = ShopHostActivity.open().also {
        KoinJavaComponent.get<FeatureProductDetailRouteContract>(FeatureProductDetailRouteContract::class.java)
            .launchFromActivity(it, "s1", "p1", null, false)
    }

    /** The tag manager's events named [name] waiting for the collector's upload. */
    private fun sent(name: String): List<Map<String, Any>> =
        KoinJavaComponent.get<RoomManagerContract>(RoomManagerContract::class.java).getAllPanData().orEmpty()
            .map { it.data }.filter { it["event_name"] == name }

    @Test
    fun aProductsViewEventCarriesTheCategoryHierarchyTheStartFetched() {
        val asked = ShopBackend.answer(server,
            "/v2/gtm/getCategoryHierarchy" to """{"success":true,"data":{"isDataUpToDate":false,"versionNumber":"v7",
               "getCategoryHyerarchyList":[{"categoryId":"c3","categoryLevel":3,"itemCategory":"Ev","itemCategory2":"Mutfak",
               "itemCategory3":"Kupa","itemCategoryId":"c1","itemCategory2Id":"c2","itemCategory3Id":"c3"}]}}""",
            "/v2/me/product/getProductDetail" to """{"success":true,"data":{$product}}""")
        PzSDKContainer.getInstance().fetchCategoryHierarchy()
        until({ asked }) { RoomManager.isPzAppDatabaseReady }

        val host = openProduct()

        until({ host.shown() to sent("view_item") }) { sent("view_item").isNotEmpty() }
        val view = sent("view_item").single()
        assertEquals(listOf("Ev", "Mutfak", "Kupa"), listOf(view["product_category"], view["product_category2"], view["product_category3"]))
        // The page names the seller merchantId; the tag manager reads sellerId.
        assertEquals("s1", ((view["items"] as List<*>).single() as Map<*, *>)["seller_id"])
    }

    @Test
    fun aProductPutInTheBasketSendsItsAddToCartAndAttributionEvents() {
        ShopBackend.answer(server,
            "/v2/me/product/getProductDetail" to """{"success":true,"data":{$product}}""",
            "/v3/me/basket/items" to """{"success":true,"data":{"product":{"parentItemId":"item-1"}}}""")
        val host = openProduct()
        until({ host.shown() }) { "Kupa Dükkanı" in host.shown() }

        host.click(id = R.id.containedButton)

        until({ sent("add_to_cart") }) { sent("add_to_cart").isNotEmpty() }
        val item = (sent("add_to_cart").single()["items"] as List<*>).single() as Map<*, *>
        // The page names the ids id and productSellerId; the tag manager reads productId and itemId.
        assertEquals(listOf("p1", "ps-1", "Kırmızı kupa", "s1", "c3"),
            listOf(item["product_id"], item["item_id"], item["item_name"], item["seller_id"], item["category_id"]))
        assertEquals(listOf("Viewed Content:p1|ps-1|149.9", "Added to Cart:p1|ps-1|149.9"), AdjustManager.instance.events)
    }

    @Test
    fun aShopScreensViewReachesTelnenixUnderTheNameTheScreenSet() {
        ShopBackend.answer(server, "/v2/customerService/getParameterInfoForMobile" to
            """{"success":true,"data":{"phoneNumber":"08502221234"}}""")
        val before = Telnenix.getPendingEvents().size
        val host = ShopHostActivity.open()
        // as the CUSTOMER_SERVICES link opens it; the screen names itself "myaccount_customerservice"
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchCustomerServiceMenu(host)

        val views = { Telnenix.getPendingEvents().drop(before).filter { it.tableName == "screen" }.map { it.values["name"] } }
        until(views) { "myaccount_customerservice" in views() }
    }
}
