package tr.com.seldefen.pazarama.myVisitedProducts

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureVisitedProductsNavigation
import tr.com.seldefen.pazarama.until

/** Recently viewed products (FeatureVisitedProductsNavigation, as the product page opens them); one taken off the list in its sheet. */
@RunWith(RobolectricTestRunner::class)
class MyVisitedProductsFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theRecentlyViewedProductsOfTheBackendAreListed() {
        ShopBackend.answer(server, "/v2/me/recommendation/getRecentlyViewedProducts" to
            """{"success":true,"data":{"productList":[{"id":"p1","name":"Kırmızı kupa","sellerId":"s1","brandDto":{"name":"Seramik"}}]}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureVisitedProductsNavigation>(FeatureVisitedProductsNavigation::class.java).launch(host)

        until({ host.shown() }) { "Seramik  Kırmızı kupa" in host.shown() }
    }

    @Test
    fun aProductTakenOffTheListInItsSheetIsDeletedAndNoLongerShown() {
        // Two products on the first page, none on the pages scrolled to after it.
        val pages = java.util.concurrent.atomic.AtomicInteger()
        val sent = ShopBackend.answer(server) { request, _ ->
            if (request.requestUrl!!.encodedPath == "/v2/me/recommendation/getRecentlyViewedProducts" && pages.incrementAndGet() == 1)
                """{"success":true,"data":{"productList":[{"id":"p1","name":"Kırmızı kupa","sellerId":"s1","brandDto":{"name":"Seramik"}},
                   {"id":"p2","name":"Mavi tabak","sellerId":"s1","brandDto":{"name":"Seramik"}}]}}"""
            else """{"success":true,"data":{"productList":[]}}"""
        }
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureVisitedProductsNavigation>(FeatureVisitedProductsNavigation::class.java).launch(host)
        until({ host.shown() }) { host.shown().containsAll(listOf("Seramik  Kırmızı kupa", "Seramik  Mavi tabak")) }

        // The first row's heart is its delete button.
        host.click(id = tr.com.seldefen.pazarama.sharedPlatform.R.id.imageLikeButton)
        until({ host.shown() }) { "Sadece Kaldır" in host.shown() }
        host.click("Sadece Kaldır")

        until({ sent }) { sent.any { it.startsWith("DELETE /v2/me/recommendation/deleteRecentlyViewedProduct ") && "\"p1\"" in it } }
        until({ host.shown() }) { "Seramik  Kırmızı kupa" !in host.shown() && "Seramik  Mavi tabak" in host.shown() }
    }
}
