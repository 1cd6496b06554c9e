package tr.com.seldefen.pazarama.checkout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import tr.com.seldefen.pazarama.basket.ui.BasketFragment
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeaturePaymentRouteContract
import tr.com.seldefen.pazarama.model.PaymentType
import tr.com.seldefen.pazarama.until

/** The result of a payment made on the lender's page (PAYMENT_FINAL link → the result of its transaction → the order's approval). */
@RunWith(RobolectricTestRunner::class)
class PaymentFinalResultTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theTransactionsResultShowsTheOrderNumber() {
        ShopBackend.answer(server, "/v2/me/checkout/result" to """{"success":true,"data":{"orderNumber":"Z-501"}}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeaturePaymentRouteContract>(FeaturePaymentRouteContract::class.java)
            .launchPaymentFinalResult(host, "tx-5", "success", null)

        until({ host.shown() }) { "#Z-501" in host.shown() }
        val asked = ShopBackend.bodiesSentTo(server, "/v2/me/checkout/result")
        assertTrue(asked.toString(), asked.any { "\"transactionId\":\"tx-5\"" in it && "success" in it })
    }

    @Test
    fun aResultTheBackendRefusesTakesTheMemberBackToTheBasket() {
        ShopBackend.answer(server, "/v2/me/checkout/result" to """{"success":false,"messageCode":"PAY-31","userMessage":"Ödeme onaylanmadı"}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeaturePaymentRouteContract>(FeaturePaymentRouteContract::class.java)
            .launchPaymentFinalResult(host, "tx-6", "fail", null)

        until({ host.shown() }) { host.screen is BasketFragment }
    }

    @Test
    fun aRecreatedResultScreenKeepsItsTransactionAndPaymentTitle() {
        val held = CountDownLatch(1)
        val sent = ShopBackend.answer(server) { request, _ ->
            if (request.requestUrl!!.encodedPath == "/v2/me/checkout/result") held.await(10, TimeUnit.SECONDS)
            "{\"success\":true}"
        }
        ShopBackend.logIn()
        ShopHostActivity.prepare()
        val opened = Robolectric.buildActivity(ShopHostActivity::class.java).setup()
        KoinJavaComponent.get<FeaturePaymentRouteContract>(FeaturePaymentRouteContract::class.java)
            .launchPaymentFinalResult(opened.get(), "tx-7", "success", PaymentType.GARANTI_PAY_V2.type.toString())
        until({ sent }) { sent.any { "/v2/me/checkout/result" in it } }

        val host = opened.recreate().get()    // as on a rotation
        val asked = { sent.filter { "/v2/me/checkout/result" in it } }
        until(asked) { asked().size == 2 }
        val shown = host.shown()
        held.countDown()
        assertTrue(asked().toString(), asked().all { "\"transactionId\":\"tx-7\"" in it })
        assertTrue(shown.toString(), "Banka ödeme sayfası ile öde" in shown)
        opened.pause().stop().destroy()
    }

    @Test
    fun bindingVariablesAreNamedByTheirBrIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(
            listOf("_all", "adapterPosition", "isHeaderStyle", "isPlusStyle", "productTagItem"),
            listOf(BR._all, BR.adapterPosition, BR.isHeaderStyle, BR.isPlusStyle, BR.productTagItem).map { mapper.convertBrIdToString(it) }
        )
    }
}
