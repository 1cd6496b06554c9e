package tr.com.seldefen.pazarama.orders

import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.orders.ui.detail.OrderDetailFragment
import tr.com.seldefen.pazarama.until

/** Cancelling (deleting) a whole order from its detail (the cancel button, the backend's mode "all", DeleteOrderBottomSheetFragment). */
@RunWith(RobolectricTestRunner::class)
class OrderCancelTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server,
            "/v2/me/order/v2/o1/detail" to """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1",
                "orderNumber":"PZ-1001"},"orderOperation":{"cancelAvailable":true,"cancelButtonName":"Siparişi İptal Et"}}}""",
            "/v2/me/order/o1/cancel" to """{"success":true,"data":{"cancelMode":"1"}}""",
            "/v2/me/order/cancelOrder/PZ-1001" to """{"success":true,"data":{}}"""
        )
    }

    @Test
    fun aConfirmedCancelCancelsTheOrderByItsNumberAndLeavesItsDetail() {
        ShopBackend.logIn()
        val host = ShopHostActivity.openOrder()
        until({ host.shown() }) { "Siparişi İptal Et" in host.shown() && host.screen is OrderDetailFragment }

        host.click("Siparişi İptal Et")
        until({ host.shown() }) { "Evet" in host.shown() }
        host.click("Evet")

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/order/cancelOrder/PZ-1001 ") } }
        until({ ShopHostActivity.noticesIn(host) }) { "Siparişiniz iptal edildi." in ShopHostActivity.noticesIn(host) }
        until({ host.screen }) { host.screen !is OrderDetailFragment }
    }
}
