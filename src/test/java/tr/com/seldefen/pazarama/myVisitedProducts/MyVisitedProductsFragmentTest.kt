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

/** Recently viewed products (FeatureVisitedProductsNavigation, as the product page opens them). */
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
}
