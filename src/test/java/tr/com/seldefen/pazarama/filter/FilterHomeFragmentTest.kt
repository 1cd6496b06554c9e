package tr.com.seldefen.pazarama.filter

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.filter.ui.home.FilterHomeFragment
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.productList.R
import tr.com.seldefen.pazarama.until

/** The filters of a product list (its filter panel opens them through FeatureFilterNavigation); a value picked in a group's options lists its products. */
@RunWith(RobolectricTestRunner::class)
class FilterHomeFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theFilterPanelOfAListOpensTheListsFilterGroups() {
        ShopBackend.answer(server, "/v2/me/product/getProductsFilterNewApp" to
            """{"success":true,"data":{"totalCount":1,"productList":[{"id":"p1","name":"Kırmızı kupa","sellerId":"s1"}],
               "productFilters":[{"parentName":"Marka","title":"Marka","type":"0","value":[{"id":"b1","value":"Seramik"}]}]}}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureProductListNavigation>(FeatureProductListNavigation::class.java)
            .launch(host, "Mutfak", PzProductListRequestModel())
        until({ host.shown() }) { host.shown().any { "Kırmızı kupa" in it } }

        host.findViewById<View>(R.id.filter_panel).performClick()

        until({ host.screen to host.shown() }) { host.screen is FilterHomeFragment && "Marka" in host.shown() }
    }

    @Test
    fun aValuePickedInAGroupsOptionsAsksForTheFilteredProductsWhichTheListShows() {
        // The backend echoes the brand asked for as the selected filter; it has one page of products.
        val sent = ShopBackend.answer(server) { request, body ->
            val porselen = "\"b2\"" in body
            if (request.requestUrl!!.encodedPath != "/v2/me/product/getProductsFilterNewApp") """{"success":true}"""
            else if ("\"pageIndex\":1," !in body) """{"success":true,"data":{"productList":[]}}"""
            else """{"success":true,"data":{"totalCount":${if (porselen) 1 else 2},"productList":[
               ${if (porselen) "" else """{"id":"p1","name":"Kırmızı kupa","sellerId":"s1"},"""}{"id":"p2","name":"Beyaz tabak","sellerId":"s1"}],
               "selectedFilters":[${if (porselen) """{"id":"b2","value":"Porselen","filterField":"BrandId"}""" else ""}],
               "productFilters":[{"parentName":"Marka","title":"Marka","type":"0","value":[
                 {"id":"b1","value":"Seramik","filterField":"BrandId"},{"id":"b2","value":"Porselen","filterField":"BrandId"}]}]}}"""
        }
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureProductListNavigation>(FeatureProductListNavigation::class.java)
            .launch(host, "Mutfak", PzProductListRequestModel())
        until({ host.shown() }) { host.shown().any { "Kırmızı kupa" in it } }
        host.findViewById<View>(R.id.filter_panel).performClick()
        until({ host.shown() }) { host.screen is FilterHomeFragment && "Marka" in host.shown() }

        host.click("Marka")
        until({ host.shown() }) { "Porselen" in host.shown() }
        host.click("Porselen")
        host.click(id = tr.com.seldefen.pazarama.filter.R.id.applyBtn)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/product/getProductsFilterNewApp ") && "\"b2\"" in it && "\"b1\"" !in it } }
        // The filter page has taken the filtered answer: its button counts the one product.
        val showProducts = tr.com.seldefen.pazarama.filter.R.id.showProductsBtn
        until({ host.shown() }) { host.screen is FilterHomeFragment && host.findViewById<TextView>(showProducts).text.endsWith("(1)") }
        host.click(id = showProducts)

        // The list takes the filter page's answer (FILTER_CHANGED), though the options page made the filter page's view again.
        until({ host.shown() }) { host.screen !is FilterHomeFragment && host.shown().any { "Beyaz tabak" in it } &&
            host.shown().none { "Kırmızı kupa" in it } && "1 Filtre" in host.shown() }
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
