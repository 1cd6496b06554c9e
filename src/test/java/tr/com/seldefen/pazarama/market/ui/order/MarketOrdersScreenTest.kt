package tr.com.seldefen.pazarama.market.ui.order

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.market.MarketScreen
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/** Market orders (`market/siparislerim`): the list, its period sheet and empty page, an order's detail, and the return flow it starts, to its success screen or the backend's refusal. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.maplibre.android"]) // MapLibre.getInstance (MarketActivity.onCreate) calls its native library, which no JVM has
class MarketOrdersScreenTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    private val answers = arrayOf(MarketScreen.ADDRESS,
        "/v2/me/mahalle/order/GetDateFilter" to
            """{"success":true,"data":{"orderDateType":[{"key":30,"description":"Son 1 ay"}]}}""",
        "/v2/me/mahalle/order/filter" to
            """{"success":true,"data":{"pageResponse":{"totalCount":1,"totalPages":1},"orders":[
               {"id":"m-1","orderNumber":"1001","orderDate":"2026-12-01T10:30:00","totalPrice":{"valueString":"245,90 TL"}}]}}""",
        "/v2/me/mahalle/order/orderById" to
            """{"success":true,"data":{"orderInformation":{"orderId":"m-1","orderNumber":"1001"},
               "orderOperation":{"returnAvailable":true,"repeatAvailable":false},
               "productGroup":[{"marketOrderProduct":[{"productId":"p1","productName":"Amasya Elması","quantity":"2"}]}]}}""",
        "/v2/me/mahalle/order/getRefundTypes" to
            """{"success":true,"data":[{"id":"r1","type":1,"name":"Eksik ürün"}]}""",
        "/v2/me/mahalle/order/m-1/refund" to
            """{"success":true,"data":{"refundableProducts":[{"productId":"p1","productName":"Amasya Elması (iade)",
               "orderItemId":"oi-1","refundableCount":1}]}}""",
        "/v2/me/mahalle/order/returnable" to """{"success":true,"data":{"returnable":true}}""",
        "/v2/me/mahalle/order/refund" to """{"success":true,"data":{"requestSubject":"İade talebiniz alındı"}}""")

    @Before
    fun setUp() {
        ShopBackend.answer(server, *answers)
    }

    @After
    fun tearDown() {
        MarketScreen.close()
    }

    @Test
    fun anOrderOfTheListOpensItsDetail() {
        val market = MarketScreen.open("/market/siparislerim")

        MarketScreen.waitFor(market, "1001", "245,90 TL")
        MarketScreen.tap(market, "1001")

        MarketScreen.waitFor(market, "Amasya Elması")
        val detail = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
            .first { it.requestUrl!!.encodedPath == "/v2/me/mahalle/order/orderById" }
        assertEquals("m-1", detail.requestUrl!!.queryParameter("Id"))
    }

    @Test
    fun aPeriodPickedInTheSortSheetAsksTheOrdersOfThatPeriod() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            "/v2/me/mahalle/order/GetDateFilter" to
                """{"success":true,"data":{"orderDateType":[{"key":30,"description":"Son 1 ay"},{"key":90,"description":"Son 3 ay"}]}}""")
        val market = MarketScreen.open("/market/siparislerim")
        MarketScreen.pickInSheet(market, "Son 1 ay", "Son 3 ay", inSheet = listOf("Akıllı Sıralama"))

        until({ MarketScreen.shown(market) }) {
            ShopBackend.bodiesSentTo(server, "/v2/me/mahalle/order/filter").any { "\"dateCount\":90" in it }
        }
    }

    @Test
    fun anEmptyOrderListLeadsBackToTheMarketHome() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            "/v2/me/mahalle/order/GetDateFilter" to
                """{"success":true,"data":{"orderDateType":[{"key":30,"description":"Son 1 ay"}]}}""",
            "/v2/me/mahalle/order/filter" to """{"success":true,"data":{"pageResponse":{"totalCount":0,"totalPages":0},"orders":[]}}""")
        val market = MarketScreen.open("/market/siparislerim")
        MarketScreen.waitFor(market, "Sipariş bulunamadı.", "Henüz siparişiniz yok")

        MarketScreen.tap(market, "Henüz siparişiniz yok")

        MarketScreen.waitFor(market, "Markette ara") // the home's search bar
    }

    @Test
    fun theDetailsReturnButtonAsksTheReasonThenTheProductsToReturnAndSendsTheReturn() {
        val market = MarketScreen.open("/market/hesabim/siparislerim/detay?id=m-1")

        askTheReturn(market)

        MarketScreen.waitFor(market, "İade talebiniz alındı")
        val refund = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
            .first { it.requestUrl!!.encodedPath == "/v2/me/mahalle/order/refund" }.body.readUtf8()
        assertTrue(refund, "\"orderItemId\":\"oi-1\"" in refund && "\"refundType\":1" in refund)
    }

    @Test
    fun aRefusedReturnShowsTheBackendsReasonAndNoSuccess() {
        ShopBackend.answer(server, *answers,
            "/v2/me/mahalle/order/refund" to """{"success":false,"messageCode":"RFD04","userMessage":"İade süresi doldu"}""")
        val market = MarketScreen.open("/market/hesabim/siparislerim/detay?id=m-1")

        askTheReturn(market)

        until({ MarketScreen.shown(market) }) { MarketScreen.shown(market).any { it.startsWith("İade süresi doldu") } }
        assertFalse("İade talebiniz alındı" in MarketScreen.shown(market))
    }

    @Test
    fun theInvoiceIsAskedOfTheOrdersSeller() {
        ShopBackend.answer(server, *answers,
            "/v2/me/mahalle/order/orderById" to
                """{"success":true,"data":{"orderInformation":{"orderId":"m-1","orderNumber":"1001"},
                   "sellerInfo":{"sellerId":"s-4","sellerName":"Köşe Bakkal"},"invoiceParameter":{"buttonVisible":true}}}""")
        val market = MarketScreen.open("/market/hesabim/siparislerim/detay?id=m-1")

        MarketScreen.waitFor(market, "Fatura Talep Et")
        MarketScreen.tap(market, "Fatura Talep Et")

        val invoice = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }
            .first { it.requestUrl!!.encodedPath == "/v2/me/mahalle/order/requestInvoice" }.body.readUtf8()
        assertTrue(invoice, "\"sellerId\":\"s-4\"" in invoice)
    }

    /** From the order's detail: the return's reason, its one product and its count, then the request. */
    private fun askTheReturn(market: Activity) {
        MarketScreen.waitFor(market, "Amasya Elması")
        MarketScreen.tap(market, "Talep Oluştur")
        MarketScreen.waitFor(market, "Eksik ürün")
        MarketScreen.tap(market, "Eksik ürün")
        MarketScreen.tap(market, "Devam Et")

        MarketScreen.waitFor(market, "Amasya Elması (iade)")
        MarketScreen.tap(market, "Amasya Elması (iade)")
        // a returnable piece takes its one refundable piece: the count field shows it beside the row's
        until({ MarketScreen.shown(market) }) { MarketScreen.shown(market).count { it == "1 adet" } == 2 }
        MarketScreen.tapOnly(market, "Devam Et")
        MarketScreen.tapOnly(market, "Talep Oluştur")
    }
}
