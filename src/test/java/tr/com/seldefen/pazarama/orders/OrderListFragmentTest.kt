package tr.com.seldefen.pazarama.orders

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.orders.ui.detail.OrderDetailFragment
import tr.com.seldefen.pazarama.until

/** My orders (FeatureAccountNavigation.launchOrderList, as the account menu and the ORDER link open it). */
@RunWith(RobolectricTestRunner::class)
class OrderListFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun aListedOrderOpensItsDetail() {
        ShopBackend.answer(server,
            "/v2/me/order/getOrders/10/1/0" to """{"success":true,"data":[{"totalCustomerOrderCount":1,"customerOrderForMobile":
               {"id":"o1","orderNumber":1001,"orderDate":"15 Aralık 2026","totalAmount":{"valueString":"120,00 TL"}}}]}""",
            "/v2/me/order/v2/o1/detail" to """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1","orderNumber":"PZ-1001",
               "orderDateString":"15 Aralık 2026"},"priceDetail":{"orderAmount":{"valueString":"120,00 TL"}}}}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchOrderList(host)
        until({ host.shown() }) { host.shown().containsAll(listOf("1001", "120,00 TL")) }

        host.click("1001")

        until({ host.shown() }) { host.screen is OrderDetailFragment && "PZ-1001" in host.shown() }
    }
}
