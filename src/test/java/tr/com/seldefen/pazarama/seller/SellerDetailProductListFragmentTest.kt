package tr.com.seldefen.pazarama.seller

import org.junit.Assert.assertEquals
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
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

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
     * [nextPage] on page 2 and none after; the products tab offers two sortings and a free-cargo filter beside the seller's
     * own filter, which the seller's page always has selected; a search for "mavi" finds [found] ("Mavi kupa" alone). The seller's products asked with the free-cargo filter are
     * answered only once [held] (when given) is let go; with [nextPageFails] every page 2 is refused.
     */
    private fun openSeller(firstPage: String = products("Kırmızı kupa", "Sarı kupa"), nextPage: String = "", held: CountDownLatch? = null,
                           nextPageFails: Boolean = false, found: String = products("Mavi kupa")): ShopHostActivity {
        sent = ShopBackend.answer(server) { request, body ->
            if (nextPageFails && "\"pageIndex\":2," in body) return@answer """{"success":false,"messageCode":"PRD50","userMessage":"Ürünler alınamadı"}"""
            val filtered = "FreeCargo" in body
            if (filtered && request.requestUrl!!.encodedPath == "/v2/me/product/getSellerProductsByFilters") held?.await(60, TimeUnit.SECONDS)
            val list = when {
                "\"query\":\"mavi\"" in body -> if ("\"pageIndex\":1," in body) found else ""
                "\"pageIndex\":1," in body -> if (filtered) products("Mavi kupa") else firstPage
                "\"pageIndex\":2," in body && !filtered -> nextPage
                else -> ""
            }
            val seller = """{"id":"s1","value":"Kupa Dükkanı","filterField":"SellerId","isSelectedFilter":true}"""
            val listing = """{"productList":[$list],"totalCount":3,"orderList":[{"id":1,"name":"Önerilen"},{"id":3,"name":"En düşük fiyat"}],
                "selectedFilters":[$seller${if (filtered) """,{"id":"fc","value":"Ücretsiz Kargo","filterField":"FreeCargo","isSelectedFilter":true}""" else ""}]"""
            val filters = """"productFilters":[{"parentName":"Satıcı","title":"Satıcı","type":"5","value":[$seller]},
                {"parentName":"Ücretsiz Kargo","title":"Ücretsiz Kargo","type":"5",
                "value":[{"id":"fc","value":"Ücretsiz Kargo","filterField":"FreeCargo","isSelectedFilter":false}]}]"""
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/product/getSellerProductsByFilters" -> """{"success":true,"data":{"sellerInfo":{"sellerId":"s1",
                    "sellerName":"Kupa Dükkanı","isVip":false,"useSellerBanner":false},"products":$listing,$filters}}}"""
                "/v2/me/product/getProductsFilterNewApp" -> """{"success":true,"data":$listing,$filters}}"""
                else -> """{"success":true}"""
            }
        }
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureSellerNavigation>(FeatureSellerNavigation::class.java).start(host, "s1", "Kupa Dükkanı")
        until({ host.shown() }) { host.shown().any { it.endsWith("Kırmızı kupa") } }
        // The tab asks page 2 at once (its list is shorter than the scroll listener's threshold, and grew from the loading
        // skeleton's one row: the listener asks again only when the list grows). That page's answer sets
        // the tab's selected filters again, which the filter page edits in place: it is waited for before the tab goes on.
        until({ sent }) { sent.any { "\"pageIndex\":2," in it } }
        ShopBackend.settle(server)
        return host
    }

    /** The products the tab lists now, in order (a card names its brand before the product). */
    private fun ShopHostActivity.productsShown() =
        shown().mapNotNull { text -> listOf("Kırmızı kupa", "Sarı kupa", "Yeşil kupa", "Mavi kupa").firstOrNull { text.endsWith(it) } }

    /** Opens the filter page from the products tab, chooses free cargo and shows its products. */
    private fun ShopHostActivity.chooseFreeCargo() {
        click(id = R.id.filter_panel)
        until({ shown() }) { "Ücretsiz Kargo" in shown() }
        click("Ücretsiz Kargo")
        until({ sent }) { sent.any { it.startsWith("POST /v2/me/product/getProductsFilterNewApp") && "FreeCargo" in it } }
        ShopBackend.settle(server)
        click(id = tr.com.seldefen.pazarama.filter.R.id.showProductsBtn)
    }

    @Test
    fun aFilterChosenOnTheProductsTabListsTheFilteredProducts() {
        val host = openSeller()

        host.chooseFreeCargo()

        until({ host.shown() + sent }) { host.productsShown() == listOf("Mavi kupa") }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/product/getSellerProductsByFilters") && "FreeCargo" in it && "\"s1\"" in it })
    }

    @Test
    fun theFilterPagesAnswerCountsTheChosenFilterOnTheTabsLabelWithoutWaitingForTheSeller() {
        val reload = CountDownLatch(1)
        val host = openSeller(held = reload)
        val label = { host.findViewById<android.widget.TextView>(R.id.selected_filters).text.toString() }
        assertEquals("Seçili filtre yok", label())
        try {
            host.chooseFreeCargo()

            // The seller's products are asked again with the filter, and held: the filter page's answer alone fills the tab.
            until({ sent }) { sent.any { it.startsWith("POST /v2/me/product/getSellerProductsByFilters") && "FreeCargo" in it } }
            until({ host.shown() + label() }) { host.productsShown() == listOf("Mavi kupa") && label() == "1 Filtre" }
        } finally {
            reload.countDown()
        }
    }

    @Test
    fun aSearchInTheStoreListsTheSellersProductsFoundForTheQueryAlone() {
        // A search sent while a page loads is dropped (first commit): openSeller waits for page 2's answer.
        val host = openSeller()
        val box = host.findViewById<android.widget.EditText>(R.id.searchTextView)

        box.setText("mavi")
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)

        // The tab asks the next page of what it lists at once (see openSeller): it is waited for before the list is read.
        until({ sent }) { sent.count { "\"pageIndex\":2," in it } >= 2 }
        ShopBackend.settle(server)
        assertEquals(sent.toString(), listOf("Mavi kupa"), host.productsShown())
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/product/getProductsFilterNewApp") && "\"query\":\"mavi\"" in it && "\"s1\"" in it })
    }

    @Test
    fun aProductFoundAgainWithAnotherNameAndFavoriteShowsItsNewName() {
        val host = openSeller(found = """{"id":"Kırmızı kupa","name":"Kırmızı kupa XL","sellerId":"s1","isFavorite":true}""")
        val box = host.findViewById<android.widget.EditText>(R.id.searchTextView)

        box.setText("mavi")
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)

        until({ host.shown() }) { host.shown().any { it.endsWith("Kırmızı kupa XL") } }
    }

    @Test
    fun aSortingChosenInTheSortSheetAsksTheSellersProductsInThatOrder() {
        val host = openSeller()

        host.click(id = R.id.sorting_panel)
        until({ host.shown() }) { "En düşük fiyat" in host.shown() }
        host.click("En düşük fiyat")

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/product/getSellerProductsByFilters") && "\"orderBy\":3" in it && "\"s1\"" in it } }
        until({ host.shown() }) { "En düşük fiyat" in host.shown() && host.productsShown() == listOf("Kırmızı kupa", "Sarı kupa") }
    }

    @Test
    fun aNextPageThatFailsOffersARetryThatAsksForItAgain() {
        val host = openSeller(nextPageFails = true)

        until({ host.shown() }) { "Yüklenirken bir hata oluştu." in host.shown() }
        host.click("Tekrar Dene")

        until({ sent }) { sent.count { "\"pageIndex\":2," in it } >= 2 }
    }

    @Test
    fun theSellersNextPageFollowsItsFirstPage() {
        val host = openSeller(firstPage = products("Kırmızı kupa", "Sarı kupa"), nextPage = products("Yeşil kupa"))

        until({ host.shown() + sent }) { host.productsShown() == listOf("Kırmızı kupa", "Sarı kupa", "Yeşil kupa") }
    }

    @Test
    fun aFirstPageThatFillsTheScreenIsShownFromItsTop() {
        ShopBackend.answer(server) { request, body ->
            if (request.requestUrl!!.encodedPath != "/v2/me/product/getSellerProductsByFilters") return@answer """{"success":true}"""
            Thread.sleep(500) // the tab is laid out, with its loading rows, before its products come
            val list = if ("\"pageIndex\":1," in body) products(*Array(12) { "Kupa $it" }) else ""
            """{"success":true,"data":{"sellerInfo":{"sellerId":"s1","sellerName":"Kupa Dükkanı"},"products":{"productList":[$list],"totalCount":24}}}"""
        }
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureSellerNavigation>(FeatureSellerNavigation::class.java).start(host, "s1", "Kupa Dükkanı")

        until({ host.shown() }) { host.shown().any { it.endsWith("Kupa 0") } }
        ShopBackend.settle(server)
        val grid = host.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.productList)
        assertEquals(0, (grid.layoutManager as androidx.recyclerview.widget.GridLayoutManager).findFirstVisibleItemPosition())
    }
}
