package tr.com.seldefen.pazarama.seller

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.until

/** A seller page's products tab (SellerDetailProductListFragment): its filter page, its sort sheet, its next pages. */
@RunWith(RobolectricTestRunner::class)
class SellerDetailProductListFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    private fun products(vararg names: String) = names.joinToString(",") { """{"id":"$it","name":"$it","sellerId":"s1"}""" }

    /**
     * Opens seller s1's page, whose backend lists [firstPage] (or, for a request with the free-cargo filter, "Mavi kupa"), then
     * [nextPage] on page 2 and none after; the products tab offers two sortings and a free-cargo filter.
     */
    private fun openSeller(firstPage: String = products("Kırmızı kupa"), nextPage: String = ""): ShopHostActivity {
        sent = ShopBackend.answer(server) { request, body ->
            val filtered = "FreeCargo" in body
            val list = when {
                "\"pageIndex\":1," in body -> if (filtered) products("Mavi kupa") else firstPage
                "\"pageIndex\":2," in body && !filtered -> nextPage
                else -> ""
            }
            val listing = """{"productList":[$list],"totalCount":3,"orderList":[{"id":1,"name":"Önerilen"},{"id":3,"name":"En düşük fiyat"}],
                "selectedFilters":[${if (filtered) """{"id":"fc","value":"Ücretsiz Kargo","filterField":"FreeCargo","isSelectedFilter":true}""" else ""}]"""
            val filters = """"productFilters":[{"parentName":"Ücretsiz Kargo","title":"Ücretsiz Kargo","type":"5",
                "value":[{"id":"fc","value":"Ücretsiz Kargo","filterField":"FreeCargo","isSelectedFilter":false}]}]"""
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/product/getSellerProductsByFilters" -> """{"success":true,"data":{"sellerInfo":{"sellerId":"s1",
                    "sellerName":"Kupa Dükkanı","isVip":false,"useSellerBanner":false},"products":$listing,$filters}}}"""
                "/v2/me/product/getProductsFilterNewApp" -> """{"success":true,"data":$listing}}"""
                else -> """{"success":true}"""
            }
        }
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureSellerNavigation>(FeatureSellerNavigation::class.java).start(host, "s1", "Kupa Dükkanı")
        until({ host.shown() }) { host.shown().any { it.endsWith("Kırmızı kupa") } }
        return host
    }

    /** The products the tab lists now, in order (a card names its brand before the product). */
    private fun ShopHostActivity.productsShown() =
        shown().mapNotNull { text -> listOf("Kırmızı kupa", "Sarı kupa", "Yeşil kupa", "Mavi kupa").firstOrNull { text.endsWith(it) } }

    @Test
    fun aFilterChosenOnTheProductsTabListsTheFilteredProducts() {
        val host = openSeller()

        host.click(id = R.id.filter_panel)
        until({ host.shown() }) { "Ücretsiz Kargo" in host.shown() }
        host.click("Ücretsiz Kargo")
        until({ sent }) { sent.any { it.startsWith("POST /v2/me/product/getProductsFilterNewApp") && "FreeCargo" in it } }
        ShopBackend.settle(server)
        host.click(id = tr.com.seldefen.pazarama.filter.R.id.showProductsBtn)

        until({ host.shown() + sent }) { host.productsShown() == listOf("Mavi kupa") }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/product/getSellerProductsByFilters") && "FreeCargo" in it && "\"s1\"" in it })
    }

    @Test
    fun aSortingChosenInTheSortSheetAsksTheSellersProductsInThatOrder() {
        val host = openSeller()

        host.click(id = R.id.sorting_panel)
        until({ host.shown() }) { "En düşük fiyat" in host.shown() }
        host.click("En düşük fiyat")

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/product/getSellerProductsByFilters") && "\"orderBy\":3" in it && "\"s1\"" in it } }
        until({ host.shown() }) { "En düşük fiyat" in host.shown() && host.productsShown() == listOf("Kırmızı kupa") }
    }

    @Test
    fun theSellersNextPageFollowsItsFirstPage() {
        val host = openSeller(firstPage = products("Kırmızı kupa", "Sarı kupa"), nextPage = products("Yeşil kupa"))

        until({ host.shown() + sent }) { host.productsShown() == listOf("Kırmızı kupa", "Sarı kupa", "Yeşil kupa") }
    }
}
