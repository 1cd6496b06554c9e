package tr.com.seldefen.pazarama.orders

import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.until

/** An order's detail (FeatureAccountNavigation.launchOrderDetail, as the order list and the ORDER deeplink open it). */
@RunWith(RobolectricTestRunner::class)
class OrderDetailFragmentTest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
    }

    @After
    fun tearDown() = ShopBackend.stop(server)

    @Test
    fun theAskedOrderOfTheBackendIsShown() {
        ShopBackend.answer(server, "/v2/me/order/v2/o1/detail" to
            """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1","orderNumber":"PZ-1001",
               "orderDateString":"15 Aralık 2026"},"priceDetail":{"orderAmount":{"valueString":"120,00 TL"}}}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java)
            .launchOrderDetail(host, "o1", "", null)

        until({ host.shown() }) { host.shown().containsAll(listOf("PZ-1001", "15 Aralık 2026", "120,00 TL")) }
    }
}
