package tr.com.seldefen.pazarama.orders

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.orders.ui.demand.MakeDemandSuccessFragment
import tr.com.seldefen.pazarama.models.OrderDetailScreenType
import tr.com.seldefen.pazarama.until
import tr.com.seldefen.pazarama.orders.R as Orders

/** A request about an order (the CREATE_DEMAND link's order detail → a product → a subject and its text → the request's number). */
@RunWith(RobolectricTestRunner::class)
class MakeDemandTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server,
            "/v2/me/order/v2/o1/detail" to """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1","orderNumber":"1001"},
                "orderOperation":{"demandAvailable":true},"sellers":[{"seller":{"sellerId":"s1","sellerName":"Kupa Dükkanı"},
                "productGroups":[{"products":[{"product":{"productId":"p1","productName":"Kırmızı kupa"},"quantity":1,"statusText":"Teslim edildi"}]}]}]}}""",
            "/v2/customerService/getRequestFormTypes" to """{"success":true,"data":[{"id":"d1","type":1,"name":"Fatura"},{"id":"d3","type":3,"name":"Ürün hasarlı geldi"}]}""",
            "/v2/me/customerService/createCustomerRequestForm" to """{"success":true,"data":{"requestNo":7003}}"""
        )
    }

    @Test
    fun aRequestAboutAnOrderedProductIsSentWithItsSubjectAndText() {
        ShopBackend.logIn()
        val host = ShopHostActivity.openOrder(OrderDetailScreenType.MAKE_DEMAND)
        until({ host.shown() }) { "Teslim edildi" in host.shown() }

        host.click("Teslim edildi")
        host.click(id = Orders.id.demand_continue_btn)
        until({ host.shown() }) { "Ürün hasarlı geldi" in host.shown() }
        host.click("Ürün hasarlı geldi")
        ShadowDialog.getLatestDialog().findViewById<InputView>(Orders.id.demandInputView).editText.setText("Kupa kırık geldi.")
        host.click(id = Orders.id.demandContinueBtn)

        until({ host.shown() to sent }) { host.screen is MakeDemandSuccessFragment && "Talep No: 7003" in host.shown() }
        val demand = sent.first { it.startsWith("POST /v2/me/customerService/createCustomerRequestForm") }
        listOf("1001", "\"s1\"", "\"p1\"", "Ürün hasarlı geldi", "Kupa kırık geldi.", "\"o1\"").forEach { assertTrue(demand, it in demand) }
    }
}
