package tr.com.seldefen.pazarama.avm

import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureAvmNavigation
import tr.com.seldefen.pazarama.productList.ui.productList.ProductListFragment
import tr.com.seldefen.pazarama.until

/** Shopping-mall stores (FeatureAvmNavigation.launchShop, as the AVM link opens it): a tapped store lists its products. */
@RunWith(RobolectricTestRunner::class)
class ShopsFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/banner/getBanners" -> """{"success":true,"data":[{"type":"2","parentTitle":"Kuzey AVM",
                    "items":[{"name":"Deniz Giyim","actionType":"1","filter":{"sellerId":"s-42"}},
                             {"name":"Orman Kitap","actionType":"1","filter":{"sellerId":"s-43"}}]}]}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
    }

    @Test
    fun aTappedStoreListsItsProducts() {
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAvmNavigation>(FeatureAvmNavigation::class.java).launchShop(host, "magaza?avm=kuzey", null)
        until({ host.shown() }) { host.shown().containsAll(listOf("Kuzey AVM", "Deniz Giyim", "Orman Kitap")) }

        host.click("Orman Kitap")

        until({ host.shown() }) { host.screen is ProductListFragment && "Orman Kitap" in host.shown() }
        until({ sent }) { sent.any { it.startsWith("POST /v2/me/product/getProductsFilterNewApp") && "s-43" in it } }
    }
}
