package tr.com.seldefen.pazarama.orders

import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.contracts.FeatureOrdersNavigation
import tr.com.seldefen.pazarama.models.OrderScreenType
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

    private fun order(number: Int) = """[{"totalCustomerOrderCount":1,"canceledOrderCount":1,"customerOrderForMobile":
        {"id":"o$number","orderNumber":$number,"orderDate":"15 Aralık 2026","totalAmount":{"valueString":"120,00 TL"}}}]"""

    @Test
    fun theCancellationsLinkWithNoneShowsItsEmptyPageWhoseButtonListsAllOrders() {
        val sent = ShopBackend.answer(server,
            "/v2/me/order/getOrdersByStatus" to """{"success":true,"data":[]}""",
            "/v2/me/order/getOrders/10/1/0" to """{"success":true,"data":${order(1001)}}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        // As the MY_CANCELLATIONS link opens it.
        KoinJavaComponent.get<FeatureOrdersNavigation>(FeatureOrdersNavigation::class.java).launch(host, OrderScreenType.CANCEL)
        val toAll = host.getString(tr.com.seldefen.pazarama.resources.R.string.pz_btn_empty_cancel_and_refund_order)
        until({ host.shown() }) { toAll in host.shown() }
        assertFalse(sent.toString(), sent.any { it.startsWith("GET /v2/me/order/getOrders/") })

        host.click(toAll)

        until({ host.shown() }) { host.shown().containsAll(listOf("1001", "120,00 TL")) }
    }

    @Test
    fun aFirstPageThatCouldNotBeLoadedShowsTheBackendsMessageAndItsTryAgainListsTheOrders() {
        val asked = java.util.concurrent.atomic.AtomicInteger()
        ShopBackend.answer(server) { request, _ ->
            if (request.requestUrl!!.encodedPath != "/v2/me/order/getOrders/10/1/0") """{"success":true}"""
            else if (asked.incrementAndGet() == 1) """{"success":false,"messageCode":"ORD05","userMessage":"Siparişler şu an alınamıyor"}"""
            else """{"success":true,"data":${order(1001)}}"""
        }
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchOrderList(host)
        until({ host.shown() }) { host.shown().any { it.startsWith("Siparişler şu an alınamıyor") } }

        host.click(id = tr.com.seldefen.pazarama.components.R.id.tryAgain)

        until({ host.shown() }) { "1001" in host.shown() && host.shown().none { it.startsWith("Siparişler şu an alınamıyor") } }
    }

    @Test
    fun aPeriodPickedInTheSortingPanelListsThatPeriodsOrders() {
        ShopBackend.answer(server,
            "/v2/order/getDateFilters" to """{"success":true,"data":[{"key":"30","value":"Son 30 gün"},{"key":"90","value":"Son 3 ay"}]}""",
            "/v2/me/order/getOrders/10/1/0" to """{"success":true,"data":${order(1001)}}""",
            "/v2/me/order/getOrders/10/1/90" to """{"success":true,"data":${order(1002)}}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchOrderList(host)
        until({ host.shown() }) { "1001" in host.shown() }

        host.click(host.getString(tr.com.seldefen.pazarama.resources.R.string.pz_all_my_orders))
        until({ host.shown() }) { "Son 3 ay" in host.shown() }
        host.click("Son 3 ay")

        until({ host.shown() }) { "1002" in host.shown() && "1001" !in host.shown() }
    }
}
