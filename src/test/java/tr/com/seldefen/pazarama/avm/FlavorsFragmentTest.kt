package tr.com.seldefen.pazarama.avm

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Store sectors (FeatureAvmNavigation.launchFlavors, as the SECTOR_CATEGORY link opens it): a store of a sector lists its products. */
@RunWith(RobolectricTestRunner::class)
class FlavorsFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/banner/getBanners" -> """{"success":true,"data":[{"type":"2","title":"Giyim","parentTitle":"Sektörler",
                    "items":[{"name":"Deniz Giyim","actionType":"1","filter":{"sellerId":"s-42"}}]}]}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
    }

    @Test
    fun aStoreOfASectorListsItsProducts() {
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAvmNavigation>(FeatureAvmNavigation::class.java).launchFlavors(host, "a/?avm=sektorler")
        until({ host.shown() }) { host.shown().containsAll(listOf("Giyim", "Deniz Giyim")) }
        assertTrue(sent.toString(), sent.any { it.startsWith("GET /v2/banner/getBanners") && "SeoUrl=a" in it })

        host.click("Deniz Giyim")

        until({ host.shown() }) { host.screen is ProductListFragment && "Deniz Giyim" in host.shown() }
        until({ sent }) { sent.any { it.startsWith("POST /v2/me/product/getProductsFilterNewApp") && "s-42" in it } }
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
