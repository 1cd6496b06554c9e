package tr.com.seldefen.pazarama.productList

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
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.detail.ProductDetailFragment
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.until
import java.util.concurrent.CopyOnWriteArrayList

/** A product list with its title (FeatureProductListNavigation, as search and the banners open it), or its empty notice; its sort, its adult-only rule, its variant sheet. */
@RunWith(RobolectricTestRunner::class)
class ProductListFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theProductsOfTheBackendAreListedUnderTheTitle() {
        ShopBackend.answer(server, "/v2/me/product/getProductsFilterNewApp" to
            """{"success":true,"data":{"totalCount":2,"productList":[
               {"id":"p1","name":"Kırmızı kupa","sellerId":"s1","brandDto":{"name":"Seramik"}},
               {"id":"p2","name":"Mavi tabak","sellerId":"s1","brandDto":{"name":"Seramik"}}]}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureProductListNavigation>(FeatureProductListNavigation::class.java)
            .launch(host, "Mutfak", PzProductListRequestModel())

        until({ host.shown() }) { host.shown().containsAll(listOf("Mutfak", "Seramik Kırmızı kupa", "Seramik Mavi tabak")) }
    }

    @Test
    fun aListWithNoProductsShowsItsEmptyNoticeInPlaceOfTheList() {
        ShopBackend.answer(server, "/v2/me/product/getProductsFilterNewApp" to """{"success":true,"data":{"totalCount":0,"productList":[]}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureProductListNavigation>(FeatureProductListNavigation::class.java)
            .launch(host, "Mutfak", PzProductListRequestModel())

        until({ host.shown() }) {
            host.findViewById<android.view.View>(R.id.include_empty_layout).isShown && !host.findViewById<android.view.View>(R.id.rvProducts).isShown
        }
    }

    @Test
    fun aListThatCouldNotBeLoadedShowsTheBackendsMessageAndItsTryAgainAsksAgain() {
        val asked = java.util.concurrent.atomic.AtomicInteger()
        ShopBackend.answer(server) { request, _ ->
            if (request.requestUrl!!.encodedPath != "/v2/me/product/getProductsFilterNewApp") """{"success":true}"""
            else if (asked.incrementAndGet() == 1) """{"success":false,"messageCode":"PRD09","userMessage":"Ürünler şu an listelenemiyor"}"""
            else """{"success":true,"data":{"totalCount":1,"productList":[{"id":"p1","name":"Kırmızı kupa","sellerId":"s1","brandDto":{"name":"Seramik"}}]}}"""
        }
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureProductListNavigation>(FeatureProductListNavigation::class.java)
            .launch(host, "Mutfak", PzProductListRequestModel())
        until({ host.shown() }) { host.shown().any { it.startsWith("Ürünler şu an listelenemiyor") } }

        host.click(id = tr.com.seldefen.pazarama.components.R.id.tryAgain)

        until({ host.shown() }) { "Seramik Kırmızı kupa" in host.shown() }
    }

    @Test
    fun aSortPickedInTheSheetListsTheProductsAgainInItsOrder() {
        val sorts = CopyOnWriteArrayList<String>()
        // The list comes back in the order asked for (the first call asks none: the backend's default, 1).
        ShopBackend.answer(server) { request, body ->
            val orderBy = Regex("\"orderBy\":(\\d+)").find(body)?.groupValues?.get(1)?.takeIf { it != "0" } ?: "1"
            if (request.path == "/v2/me/product/getProductsFilterNewApp") sorts += orderBy
            """{"success":true,"data":{"totalCount":1,"orderBy":$orderBy,
                "orderList":[{"id":1,"name":"Önerilen"},{"id":3,"name":"En düşük fiyat"}],
                "productList":[{"id":"p1","name":"Kırmızı kupa","sellerId":"s1","brandDto":{"name":"Seramik"}}]}}"""
        }
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureProductListNavigation>(FeatureProductListNavigation::class.java)
            .launch(host, "Mutfak", PzProductListRequestModel())
        until({ host.shown() }) { "Seramik Kırmızı kupa" in host.shown() && "Önerilen" in host.shown() }

        host.click(id = R.id.sorting_panel)
        until({ host.shown() }) { "En düşük fiyat" in host.shown() }
        host.click("En düşük fiyat")

        until({ host.shown() to sorts }) { sorts.lastOrNull() == "3" && "En düşük fiyat" in host.shown() && "Önerilen" !in host.shown() }
    }

    @Test
    fun anAdultOnlyProductOpensOnlyAfterTheGuestSaysTheyAreOver18() {
        ShopBackend.answer(server, "/v2/me/product/getProductsFilterNewApp" to
            """{"success":true,"data":{"totalCount":1,"productList":[{"id":"p1","name":"Kırmızı şarap","sellerId":"s1",
               "brandDto":{"name":"Bağ"},"categoryInfo":{"id":"c9","tags":["+18"]}}]}}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureProductListNavigation>(FeatureProductListNavigation::class.java)
            .launch(host, "İçecek", PzProductListRequestModel())
        until({ host.shown() }) { "Bağ Kırmızı şarap" in host.shown() }
        try {
            host.click("Bağ Kırmızı şarap")
            until({ host.shown() }) { ShopHostActivity.dialogsShown().any { it.findViewById<android.view.View>(tr.com.seldefen.pazarama.sharedPlatform.R.id.btn_age_control_over) != null } }
            assertTrue(host.screen !is ProductDetailFragment)
            host.click(id = tr.com.seldefen.pazarama.sharedPlatform.R.id.btn_age_control_over)

            host.click("Bağ Kırmızı şarap")
            until({ host.shown() }) { host.screen is ProductDetailFragment }
        } finally {
            tr.com.seldefen.pazarama.datamanager.PzLoginManager.setAdult(false)
        }
    }

    @Test
    fun aVariantPickedInTheListsSheetIsTheOneAddedToTheBasket() {
        // The variants of the product asked for, that one selected.
        val sent = ShopBackend.answer(server) { request, _ ->
            val asked = request.requestUrl!!.queryParameter("ProductId")
            fun variant(id: String, colour: String) = """{"productSellerId":"ps-$id","productId":"$id","sellerId":"s1","sellerName":"Moda",
                "attributeName":"Renk","attributeValue":"$colour","isOpen":true,"isSelected":${id == asked}}"""
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/product/getProductsFilterNewApp" -> """{"success":true,"data":{"totalCount":1,"productList":[
                    {"id":"p1","name":"Tişört","sellerId":"s1","isVariantable":true,"brandDto":{"name":"Pamuk"}}]}}"""
                "/v2/me/product/getProductVariants" -> """{"success":true,"data":{"displayName":"Tişört",
                    "firstVariantGroup":[${variant("p1", "Kırmızı")},${variant("p2", "Mavi")}]}}"""
                else -> """{"success":true}"""
            }
        }
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureProductListNavigation>(FeatureProductListNavigation::class.java)
            .launch(host, "Giyim", PzProductListRequestModel())
        until({ host.shown() }) { "Pamuk Tişört" in host.shown() }

        host.click(id = tr.com.seldefen.pazarama.sharedPlatform.R.id.btnAddBasket)
        until({ host.shown() }) { host.shown().containsAll(listOf("Renk:", "Kırmızı", "Mavi")) }
        host.click("Mavi")
        until({ sent }) { sent.any { it.startsWith("GET /v2/me/product/getProductVariants?SellerId=s1&ProductId=p2") } }
        ShopBackend.settle(server)
        host.click(id = tr.com.seldefen.pazarama.sharedPlatform.R.id.addBasketButton)

        until({ sent }) { sent.any { it.startsWith("POST /v3/me/basket/items ") && "\"productId\":\"p2\"" in it } }
        assertTrue(sent.toString(), sent.none { it.startsWith("POST /v3/me/basket/items ") && "\"productId\":\"p1\"" in it })
    }

    @Test
    fun bindingVariablesAreNamedByTheirBrIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(
            listOf("_all", "adapterPosition", "isHeaderStyle", "isPlusStyle", "productTagItem"),
            listOf(BR._all, BR.adapterPosition, BR.isHeaderStyle, BR.isPlusStyle, BR.productTagItem).map { mapper.convertBrIdToString(it) }
        )
    }
}
