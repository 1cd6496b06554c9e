package tr.com.seldefen.pazarama.orders

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.orders.R as Orders
import tr.com.seldefen.pazarama.orders.ui.demand.MakeDemandSuccessFragment
import tr.com.seldefen.pazarama.until

/** An order's detail (FeatureAccountNavigation.launchOrderDetail, as the order list and the ORDER deeplink open it). */
@RunWith(RobolectricTestRunner::class)
class OrderDetailFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theAskedOrderOfTheBackendIsShown() {
        ShopBackend.answer(server, "/v2/me/order/v2/o1/detail" to
            """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1","orderNumber":"PZ-1001",
               "orderDateString":"15 Aralık 2026"},"priceDetail":{"orderAmount":{"valueString":"120,00 TL"}}}}""")
        val host = ShopHostActivity.openOrder()

        until({ host.shown() }) { host.shown().containsAll(listOf("PZ-1001", "15 Aralık 2026", "120,00 TL")) }
    }

    /** A seller's shipment: two steps, the last one in cargo with its tracking, and an invoice the seller has not sent yet. */
    private val shipped = """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1","orderNumber":"PZ-1001"},
        "sellers":[{"seller":{"sellerId":"s1","sellerName":"Kupa Dükkanı"},"productGroups":[{"products":[],
        "invoiceParamater":{"buttonVisible":true,"deliveryCompanyId":"c9","trackingNumber":"TR778"},
        "progresses":[{"enabled":true,"textWithStyle":{"text":"Sipariş alındı"}},{"enabled":true,"textWithStyle":{"text":"Kargoda"},
        "buttonName":"Kargo Takibi","deliveryTracking":{"companyName":"Yurtiçi Kargo","trackingNumber":"TR778"}}]}]}]}}"""

    @Test
    fun aShipmentsCargoButtonShowsItsCompanyAndTrackingNumber() {
        ShopBackend.answer(server, "/v2/me/order/v2/o1/detail" to shipped)
        val host = ShopHostActivity.openOrder()
        until({ host.shown() }) { "Kargo Takibi" in host.shown() }

        host.click("Kargo Takibi")

        until({ host.shown() }) { host.shown().containsAll(listOf("Yurtiçi Kargo", "TR778")) }
    }

    @Test
    fun anInvoiceNotYetSentIsAskedOfTheSellerWithTheShipmentsTracking() {
        ShopBackend.answer(server, "/v2/me/order/v2/o1/detail" to shipped,
            "/v2/me/order/get-invoice-link" to """{"success":true,"data":[{"invoiceAvailable":false,"title":"Fatura henüz yüklenmedi",
               "description":"Satıcıdan isteyebilirsiniz."}]}""",
            "/v2/me/order/invoice-link-request" to """{"success":true,"data":{"requestNo":5501,"requestSubject":"Fatura talebi"}}""")
        val host = ShopHostActivity.openOrder()
        until({ host.shown() }) { "Faturayı Görüntüle" in host.shown() }

        host.click("Faturayı Görüntüle")
        until({ host.shown() }) { "Fatura henüz yüklenmedi" in host.shown() }
        host.click("Fatura Talep Et")

        until({ host.shown() }) { host.screen is MakeDemandSuccessFragment && host.shown().any { "5501" in it } }
        val asked = ShopBackend.bodiesSentTo(server, "/v2/me/order/invoice-link-request")
        assertTrue(asked.toString(), asked.any { "\"sellerId\":\"s1\"" in it && "\"trackingNumber\":\"TR778\"" in it })
    }

    @Test
    fun aProductNoLongerSoldByItsSellerIsBoughtAgainFromTheSellerTheSheetOffers() {
        val sent = ShopBackend.answer(server) { request, body ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/order/v2/o1/detail" -> """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1","orderNumber":"PZ-1001"},
                    "sellers":[{"seller":{"sellerId":"s1","sellerName":"Kupa Dükkanı"},"productGroups":[{"products":[
                    {"orderItemId":"i1","quantity":1,"product":{"productId":"p1","name":"Kırmızı kupa"}}]}]}]}}"""
                "/product/getSellersByProductId" -> """{"success":true,"data":{"displayName":"Kırmızı kupa","otherSellers":[
                    {"sellerId":"s2","sellerName":"Bardak Evi","otherSellerRatingInformation":{}}]}}"""
                "/v3/me/basket/items" ->
                    if ("\"s1\"" in body) """{"success":false,"messageCode":"BSK10","userMessage":"Ürün satışta değil"}"""
                    else """{"success":true,"data":{}}"""
                else -> """{"success":true}"""
            }
        }
        val baskets = { sent.filter { it.startsWith("POST /v3/me/basket/items") } }
        val host = ShopHostActivity.openOrder()
        until({ host.shown() }) { "Kırmızı kupa" in host.shown() }

        host.click(id = Orders.id.buyAgain)
        until({ host.shown() }) { "Bardak Evi" in host.shown() }
        host.click(id = Orders.id.btnAddBasket)

        until({ sent }) { baskets().size == 2 }
        assertTrue(baskets().toString(), "\"sellerId\":\"s2\"" in baskets()[1] && "\"productId\":\"p1\"" in baskets()[1])
    }

    @Test
    fun aReturnIsWithdrawnWithItsShipmentCodeOnceConfirmed() {
        val sent = ShopBackend.answer(server, "/v2/me/order/v2/o1/detail" to """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1",
               "orderNumber":"PZ-1001"},"sellers":[{"seller":{"sellerId":"s1","sellerName":"Kupa Dükkanı"},"productGroups":[{"products":[],
               "progresses":[{"enabled":true,"textWithStyle":{"text":"İade talebi alındı"},"refundDetail":{"shipmentCode":"SH-77",
               "cancelRefundEnabled":true,"cancelButtonName":{"text":"İade talebini iptal et","styles":[{"subText":"iptal et"}]}}},
               {"enabled":false,"textWithStyle":{"text":"İade onaylandı"}}]}]}]}}""",
            "/v2/me/order/refund/cancel" to """{"success":true,"userMessage":"İade talebiniz iptal edildi"}""")
        val host = ShopHostActivity.openOrder()
        until({ host.shown() }) { "İade talebini iptal et" in host.shown() }

        val link = host.findViewById<TextView>(Orders.id.cancel_refund_text)
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(link) }
        until({ host.shown() }) { "Evet" in host.shown() }
        host.click("Evet")

        until({ ShopHostActivity.noticesIn(host) }) { "İade talebiniz iptal edildi" in ShopHostActivity.noticesIn(host) }
        val withdrawn = sent.single { it.startsWith("PUT /v2/me/order/refund/cancel ") }
        assertTrue(withdrawn, "\"orderNumber\":\"PZ-1001\"" in withdrawn && "\"shipmentCode\":\"SH-77\"" in withdrawn)
    }
}
