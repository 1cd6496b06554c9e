package tr.com.seldefen.pazarama.account

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.address.ui.form.AddressFormFragment
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.components.otp.OtpView
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.orders.ui.list.OrderListFragment
import tr.com.seldefen.pazarama.until
import tr.com.seldefen.pazarama.address.R as Address
import tr.com.seldefen.pazarama.orders.R as Orders
import tr.com.seldefen.pazarama.resources.R as Pz
import java.time.Duration

/**
 * The order assistant (FeatureAccountNavigation.launchChatbot, as the customer-service menu and the
 * ASSISTANT link open it): "where is my order" → the order picked from the list → its card and the bot's answer.
 */
@RunWith(RobolectricTestRunner::class)
class PzChatbotMessageFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    /** The chatbot of a member (as the account menu opens it): [topic] picked from its menu, then order 1001 from the list it shows. */
    private fun pickTheOrderFor(topic: String): ShopHostActivity {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchChatbot(host)
        until({ host.shown() }) { topic in host.shown() }
        host.click(topic)
        until({ host.shown() }) { host.screen is OrderListFragment && "1001" in host.shown() }
        // The pick lists the orders only: the order list's tabs (all, returns, cancellations, insured) are hidden.
        val tabs = listOf(Pz.string.pz_demand_type_all, Pz.string.pz_my_returns, Pz.string.pz_my_cancellations, Pz.string.pz_insured_products)
            .map(host::getString)
        assertTrue(host.shown().toString(), tabs.none { it in host.shown() })
        host.click("1001")
        return host
    }

    @Test
    fun anOrderPickedForFollowUpGetsItsCardAndTheBotsAnswer() {
        ShopBackend.answer(server,
            "/v2/me/payment/menu" to """{"success":true,"data":{"text":"Size nasıl yardımcı olabilirim?",
               "menu":[{"code":"1","title":"Siparişim nerede?","menu_type":"1"}]}}""",
            ORDERS,
            "/v2/me/order/v2/o1/detail" to """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1","orderNumber":"PZ-1001"},
               "sellers":[{"seller":{"sellerId":"s1","sellerName":"Kupa Dükkanı"},"productGroups":[{"products":[{"productName":"Kırmızı kupa","quantity":1}]}]}]}}""",
            "/v2/me/payment/chat" to """{"success":true,"data":{"text":"Siparişiniz kargoya verildi.",
               "buttons":[{"code":"0","title":"Yardımcı oldu","menu_type":"3"}]}}""")
        val host = pickTheOrderFor("Siparişim nerede?")

        until({ host.shown() }) { host.shown().containsAll(listOf("Kupa Dükkanı", "Siparişiniz kargoya verildi.", "Yardımcı oldu")) }
        val chat = ShopBackend.bodiesSentTo(server, "/v2/me/payment/chat")
        assertTrue(chat.toString(), chat.any { "\"message\":1" in it && "\"orderId\":\"o1\"" in it })
    }

    @Test
    fun aNewDeliveryAddressPickedForAnOrderIsAskedOfTheSellerAndShown() {
        ShopBackend.answer(server,
            "/v2/me/payment/menu" to """{"success":true,"data":{"text":"Size nasıl yardımcı olabilirim?",
               "menu":[{"code":"3","title":"Teslimat adresimi değiştirmek istiyorum","menu_type":"1"}]}}""",
            ORDERS,
            "/v2/me/address/getAllCustomerAddresses" to """{"success":true,"data":[{"id":"a1","addressTitle":"Ev",
               "displayAddressText":"Moda Cad. 5, Kadıköy/İstanbul"},{"id":"a2","addressTitle":"İş","displayAddressText":"Büyükdere Cad. 1, Şişli/İstanbul"}]}""",
            "/v2/customerService/getRequestFormTypes" to """{"success":true,"data":[{"id":"d1","type":1,"name":"Fatura"},{"id":"d2","type":2,"name":"Adres değişikliği"}]}""",
            "/v2/me/customerService/createCustomerRequestForm" to """{"success":true,"data":{"requestNo":7001}}""",
            "/v2/me/payment/chat" to """{"success":true,"data":{"text":"Talebiniz alındı."}}""")
        val host = pickTheOrderFor("Teslimat adresimi değiştirmek istiyorum")
        until({ host.shown() }) { "Moda Cad. 5, Kadıköy/İstanbul" in host.shown() }
        host.click(id = tr.com.seldefen.pazarama.orders.R.id.radioButton)
        host.click(id = tr.com.seldefen.pazarama.orders.R.id.selectAddress)

        until({ host.shown() }) { host.shown().containsAll(listOf("Yeni teslimat adresiniz", "Ev", "Moda Cad. 5, Kadıköy/İstanbul", "Talebiniz alındı.")) }
        val demand = ShopBackend.bodiesSentTo(server, "/v2/me/customerService/createCustomerRequestForm")
        assertTrue(demand.toString(), demand.any { "Moda Cad. 5" in it && "1001" in it && "\"o1\"" in it && "Adres değişikliği" in it })
    }

    @Test
    fun aNewDeliveryAddressAddedFromTheSheetIsAskedOfTheSellerAndShown() {
        val answers = mapOf("/v2/me/payment/menu" to """{"success":true,"data":{"text":"Size nasıl yardımcı olabilirim?",
               "menu":[{"code":"3","title":"Teslimat adresimi değiştirmek istiyorum","menu_type":"1"}]}}""",
            ORDERS,
            "/v2/me/address/getAllCustomerAddresses" to """{"success":true,"data":[{"id":"a1","addressTitle":"Ev","displayAddressText":"Moda Cad. 5, Kadıköy/İstanbul"}]}""",
            "/v2/address/cities" to """{"success":true,"data":[{"id":"34","name":"İstanbul"}]}""",
            "/v2/address/districts/34" to """{"success":true,"data":[{"id":"3401","name":"Beşiktaş"}]}""",
            "/v2/address/neighborhoods/34/3401" to """{"success":true,"data":[{"id":"9","name":"Bebek"}]}""",
            "/v2/customerService/getRequestFormTypes" to """{"success":true,"data":[{"id":"d2","type":2,"name":"Adres değişikliği"}]}""",
            "/v2/me/customerService/createCustomerRequestForm" to """{"success":true,"data":{"requestNo":7003}}""",
            "/v2/me/payment/chat" to """{"success":true,"data":{"text":"Talebiniz alındı."}}""")
        ShopBackend.answer(server) { request, body ->
            // The backend sends an SMS code for a new address without one (message code 1003) and answers the saved address once confirmed.
            if (request.requestUrl!!.encodedPath != "/v2/me/address/create") answers[request.requestUrl!!.encodedPath] ?: """{"success":true}"""
            else if ("\"verifyCode\":\"123456\"" in body) """{"success":true,"data":{"id":"a3","addressTitle":"Yazlık","displayAddressText":"Cevdet Paşa Cad. 12, Beşiktaş/İstanbul"}}"""
            else """{"success":true,"messageCode":"1003"}"""
        }
        val host = pickTheOrderFor("Teslimat adresimi değiştirmek istiyorum")
        until({ host.shown() }) { "Moda Cad. 5, Kadıköy/İstanbul" in host.shown() }
        host.click(id = Orders.id.addAddress)
        until { host.screen is AddressFormFragment && host.screen!!.view != null }

        fun field(id: Int) = host.findViewById<InputView>(id).editText
        fun pick(id: Int, row: String) {
            // A finger's pause: the one-click gate of the pick before has reopened.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            field(id).performClick()
            until({ host.shown() }) { row in host.shown() }
            host.click(row)
            host.click(id = Address.id.btnApplyAddressSection)
        }
        field(Address.id.inputAddressTitle).setText("Yazlık")
        pick(Address.id.inputCity, "İstanbul")
        pick(Address.id.inputDistrict, "Beşiktaş")
        pick(Address.id.inputStreetNeighborhood, "Bebek")
        field(Address.id.inputAddressText).setText("Cevdet Paşa Cad. 12")
        field(Address.id.inputName).setText("Ayşe")
        field(Address.id.inputSurname).setText("Yılmaz")
        val phone = field(Address.id.inputPhone).apply { requestFocus() }
        "5321234567".forEach { phone.text!!.append(it) }
        host.click(id = Address.id.buttonSaveAddress)
        val code = { ShopHostActivity.dialogsShown().firstNotNullOfOrNull { it.findViewById<OtpView>(Address.id.otpView) } }
        until({ host.shown() }) { code() != null }
        code()!!.otpInputView.setText("123456")
        host.click(id = Address.id.confirmButton)

        until({ host.shown() }) { host.shown().containsAll(listOf("Yeni teslimat adresiniz", "Yazlık", "Cevdet Paşa Cad. 12, Beşiktaş/İstanbul", "Talebiniz alındı.")) }
        val demand = ShopBackend.bodiesSentTo(server, "/v2/me/customerService/createCustomerRequestForm")
        assertTrue(demand.toString(), demand.any { "Cevdet Paşa Cad. 12, Beşiktaş/İstanbul" in it && "1001" in it && "\"o1\"" in it })
    }

    @Test
    fun anInvoiceIsAskedOfTheSellerPickedFromTheOrder() {
        ShopBackend.answer(server,
            "/v2/me/payment/menu" to """{"success":true,"data":{"text":"Size nasıl yardımcı olabilirim?",
               "menu":[{"code":"2","title":"Faturamı istiyorum","menu_type":"1"}]}}""",
            ORDERS,
            "/v2/me/order/v2/o1/detail" to """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1","orderNumber":"PZ-1001"},"sellers":[
               {"seller":{"sellerId":"s1","sellerName":"Kupa Dükkanı"},"productGroups":[{"products":[{"product":{"productId":"p1","productName":"Kırmızı kupa"}}]}]},
               {"seller":{"sellerId":"s2","sellerName":"Çay Evi"},"productGroups":[{"products":[{"product":{"productId":"p2","productName":"Demlik"}}]}]}]}}""",
            "/v2/customerService/getRequestFormTypes" to """{"success":true,"data":[{"id":"d1","type":1,"name":"Fatura"}]}""",
            "/v2/me/customerService/createCustomerRequestForm" to """{"success":true,"data":{"requestNo":7002}}""",
            "/v2/me/payment/chat" to """{"success":true,"data":{"title":"Satıcı faturayı e-postanıza gönderecek."}}""")
        val host = pickTheOrderFor("Faturamı istiyorum")
        until({ host.shown() }) { host.shown().containsAll(listOf("Kupa Dükkanı", "Çay Evi")) }
        val sellers = host.window.decorView.findViewById<RecyclerView>(tr.com.seldefen.pazarama.account.R.id.rvSellers)
        (0 until sellers.childCount).map { sellers.getChildAt(it) }
            .first { it.findViewById<TextView>(Orders.id.order_seller_value)?.text == "Çay Evi" }
            .findViewById<View>(Orders.id.order_seller_radio).performClick()
        host.click(id = tr.com.seldefen.pazarama.account.R.id.button_create_bill_request)

        until({ host.shown() }) { host.shown().containsAll(listOf("Fatura talebiniz oluşturuldu.", "Satıcı faturayı e-postanıza gönderecek.")) }
        val demand = ShopBackend.bodiesSentTo(server, "/v2/me/customerService/createCustomerRequestForm")
        assertTrue(demand.toString(), demand.any { "\"s2\"" in it && "\"p2\"" in it && "1001" in it && "Fatura" in it })
    }

    private companion object {
        /** The member's one order, 1001 (o1), as the order list asks for it. */
        val ORDERS = "/v2/me/order/getOrders/10/1/0" to """{"success":true,"data":[{"totalCustomerOrderCount":1,"customerOrderForMobile":
            {"id":"o1","orderNumber":1001,"orderDate":"15 Aralık 2026","totalAmount":{"valueString":"120,00 TL"}}}]}"""
    }
}
