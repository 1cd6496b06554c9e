package tr.com.seldefen.pazarama.checkout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.basket.ui.BasketFragment
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeaturePaymentRouteContract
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
    fun bindingVariablesAreNamedByTheirBrIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(
            listOf("_all", "adapterPosition", "isHeaderStyle", "isPlusStyle", "productTagItem"),
            listOf(BR._all, BR.adapterPosition, BR.isHeaderStyle, BR.isPlusStyle, BR.productTagItem).map { mapper.convertBrIdToString(it) }
        )
    }
}
