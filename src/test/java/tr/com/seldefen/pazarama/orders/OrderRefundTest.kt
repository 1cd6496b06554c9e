package tr.com.seldefen.pazarama.orders

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.models.OrderDetailScreenType
import tr.com.seldefen.pazarama.network.response.OrderRefundableProduct
import tr.com.seldefen.pazarama.orders.ui.demand.MakeRefundDetailsAdapter
import tr.com.seldefen.pazarama.orders.ui.demand.MakeRefundDetailsFragment
import tr.com.seldefen.pazarama.orders.ui.refund.MakeRefundFirstFragment
import tr.com.seldefen.pazarama.until
import java.time.Duration
import tr.com.seldefen.pazarama.orders.R as Orders

/**
 * Returning an ordered product (the CREATE_REFUND link's order detail → the returnable product → its reason → the return sent);
 * an explanation belongs to the product whose row it was typed in, also when the row is reused for another product.
 */
@RunWith(RobolectricTestRunner::class)
class OrderRefundTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server,
            "/v2/me/order/v2/o1/detail" to """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1","orderNumber":"1001"},
                "orderOperation":{"returnAvailable":true}}}""",
            "/v2/me/order/o1/refund" to """{"success":true,"data":{"sellerProductGroups":[{"seller":{"sellerId":"s1","sellerName":"Kupa Dükkanı"},
                "refundableProducts":[{"productId":"p1","productName":"Kırmızı kupa","refundableCount":1}]}]}}""",
            "/v2/me/order/refund/returnable" to """{"success":true,"data":{"returnable":true}}""",
            "/v2/order/getRefundTypes" to """{"success":true,"data":[{"id":"r1","type":3,"name":"Fikrimi değiştirdim"},{"id":"r2","type":4,"name":"Ürün hasarlı geldi"}]}""",
            "/v2/me/order/refundV2" to """{"success":true,"data":{"requestSubject":"İade talebiniz alındı"}}"""
        )
    }

    @Test
    fun aReturnableProductIsReturnedWithItsReason() {
        ShopBackend.logIn()
        val host = ShopHostActivity.openOrder(OrderDetailScreenType.RETURN_ORDER)
        until({ host.shown() }) { "Kırmızı kupa" in host.shown() }

        host.click(id = Orders.id.checkbox)
        until({ host.shown() to sent }) { host.screen!!.requireView().findViewById<android.view.View>(Orders.id.btnGoToRefundDetails).isEnabled }
        host.click(id = Orders.id.btnGoToRefundDetails)
        until({ host.shown() }) { host.screen!!.view?.findViewById<InputView>(Orders.id.reason_input)?.isShown == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.screen!!.requireView().findViewById<InputView>(Orders.id.reason_input).editText.performClick()
        until({ host.shown() }) { "Ürün hasarlı geldi" in host.shown() }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it.getChildAt(1), 1, 1) }
        host.click(id = Orders.id.demand_continue_btn)

        until({ host.shown() to sent }) { host.screen is MakeRefundFirstFragment && sent.any { it.startsWith("POST /v2/me/order/refundV2") } }
        val returned = sent.first { it.startsWith("POST /v2/me/order/refundV2") }
        listOf("\"orderId\":\"o1\"", "\"sellerId\":\"s1\"", "\"productId\":\"p1\"", "\"refundType\":4", "\"quantity\":1").forEach { assertTrue(returned, it in returned) }
    }

    @Test
    fun anExplanationStaysWithTheProductWhoseRowItWasTypedIn() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        host.navigate(MakeRefundDetailsFragment.newInstance("o1", listOf(OrderRefundableProduct(productId = "p1", productName = "Kırmızı kupa"),
            OrderRefundableProduct(productId = "p2", productName = "Mavi kase")), null, null))
        until({ host.shown() }) { "Mavi kase" in host.shown() }
        val rows = host.screen!!.requireView().findViewById<RecyclerView>(Orders.id.rvItems)
        val adapter = rows.adapter as MakeRefundDetailsAdapter
        val row = rows.findViewHolderForAdapterPosition(0) as MakeRefundDetailsAdapter.ItemViewHolder
        val field = row.itemView.findViewById<EditText>(Orders.id.edit_text_refund_subject)
        field.setText("Kulpu kırık")

        adapter.bindViewHolder(row, 1) // the row reused for the second product, as on a scroll
        assertEquals("", field.text.toString())
        field.setText("Sırrı dökülmüş")

        assertEquals(listOf("Kulpu kırık", "Sırrı dökülmüş"), adapter.currentList.map { it.refundExplanation })
    }
}
