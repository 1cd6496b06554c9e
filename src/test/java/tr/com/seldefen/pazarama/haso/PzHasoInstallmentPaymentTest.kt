package tr.com.seldefen.pazarama.haso

import android.webkit.WebView
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureHasoNavigation
import tr.com.seldefen.pazarama.haso.data.HasoPayment3DResultArgs
import tr.com.seldefen.pazarama.haso.ui.doPayment.PzHasoDoPayment3DFragment
import tr.com.seldefen.pazarama.network.response.DoPaymentResponse
import tr.com.seldefen.pazarama.network.response.ThreeDResponseData
import tr.com.seldefen.pazarama.until

/**
 * Paying a shopping-credit installment (my limit → an order's installments): another saved card
 * picked in the card sheet becomes the order's, the first installment is paid and the bank's 3D
 * page hands over to the payment result.
 */
@RunWith(RobolectricTestRunner::class)
class PzHasoInstallmentPaymentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>
    /** The 3D result's refusal (its message code), if a test has the bank refuse the payment. */
    private var refusedWith: String? = null
    /** Whether the order has no card of its own yet. */
    private var orderHasNoCard = false

    @Before
    fun setUp() {
        val card = { token: String, name: String -> """{"cardToken":"$token","cardName":"$name",
            "cardHolderFullName":"Ayşe Yılmaz","creditType":"Kredi","cardType":"Visa",
            "maskedCardNumber":"4111 **** **** ${token.last()}111","cardNumberDisplay":"4111 **** **** ${token.last()}111"}""" }
        val order = """{"success":true,"data":{"customerTransactions":[{"orderNumber":"1001","transactionCode":"t-1",
            "formattedNextPaymentDate":"15.01.2027","installmentCount":2,"totalAmount":{"valueString":"600 TL"},
            "transactionPayments":[
              {"installmentNo":1,"installmentText":"1. Taksit","formattedTermDate":"15.01.2027","isPaid":false,
               "paymentCode":"p-1","installmentAmount":{"valueInt":300,"valueString":"300 TL"}},
              {"installmentNo":2,"installmentText":"2. Taksit","formattedTermDate":"15.02.2027","isPaid":false,
               "paymentCode":"p-2","installmentAmount":{"valueInt":300,"valueString":"300 TL"}}]}]}}"""
        sent = ShopBackend.answer(server) { request, _ ->
            // The order's card is the one last set for it (the first card until then).
            val orderCard = if (sent.any { it.startsWith("POST /v2/me/api/HASO/order/card") && "c-2" in it })
                card("c-2", "Alışveriş kartım") else card("c-1", "Maaş kartım")
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/api/HASO/limit" -> """{"success":true,"data":{"isLimitDefined":true,
                    "customerInfo":{"usableLimit":{"valueString":"7.500 TL"}}}}"""
                "/v2/me/api/HASO/installments" -> order
                "/v2/me/api/HASO/order/1001/card" -> if (orderHasNoCard) """{"success":true}""" else """{"success":true,"data":$orderCard}"""
                "/v2/me/card/list" -> """{"success":true,"data":{"cardList":[${card("c-1", "Maaş kartım")},
                    ${card("c-2", "Alışveriş kartım")}]}}"""
                "/Wallet/installment-card/1001" -> """{"success":true,"data":{"cardToken":"c-2",
                    "maskedCardNumber":"4111 **** **** 2111","paymentTransactionId":"pt-1","dealerCode":"d-1"}}"""
                "/v2/me/api/HASO/installments/payment" -> """{"success":true,"data":{"isThreeDPayment":true,
                    "threeDResponseData":{"transactionId":"tx-9","url":"https://banka.example/3d",
                    "redirectUrl":"https://banka.example/son"}}}"""
                "/Wallet/payment/payment-result" -> refusedWith?.let {
                    """{"success":false,"userMessage":"Kartınız internet alışverişine kapalı","messageCode":"$it"}""" }
                    ?: """{"success":true,"data":{}}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
    }

    @Test
    fun anInstallmentIsPaidWithTheCardPickedInTheSheetThrough3D() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureHasoNavigation>(FeatureHasoNavigation::class.java).launchHasoLimit(host, false)
        until({ host.shown() }) { "15.01.2027" in host.shown() }
        host.click("15.01.2027")

        until({ host.shown() }) { host.shown().containsAll(listOf("1. Taksit", "2. Taksit", "Maaş kartım")) }
        host.click("Maaş kartım")
        until({ host.shown() }) { "Alışveriş kartım" in host.shown() }
        host.click("Alışveriş kartım")
        host.click(id = tr.com.seldefen.pazarama.sharedPlatform.R.id.btnChooseCard)
        until({ host.shown() }) { "Alışveriş kartım" in host.shown() && "Maaş kartım" !in host.shown() }

        host.click(id = R.id.pz_wallet_item_haso_order_installment_status)
        host.click(id = R.id.btnPayInstallment)
        until({ sent }) { host.screen is PzHasoDoPayment3DFragment }
        // The bank's 3D page ends on the redirect address.
        val page = host.findViewById<WebView>(R.id.browser)
        shadowOf(page).webViewClient.onPageStarted(page, "https://banka.example/son", null)

        until({ sent }) { sent.any { it.startsWith("POST /Wallet/payment/payment-result") } }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/api/HASO/order/card") &&
            "\"cardToken\":\"c-2\"" in it && "\"orderNumber\":1001" in it })
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/api/HASO/installments/payment") &&
            "\"price\":300" in it && "\"cardToken\":\"c-2\"" in it && "p-1" in it && "p-2" !in it })
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /Wallet/payment/payment-result") && "tx-9" in it })
    }

    @Test
    fun a3DPaymentRefusedForECommerceShowsTheIalaSheetThatOpensTheBanksPage() {
        refusedWith = "PAY-78"
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        // The installment's payment answered with its 3D page, as the installment detail opens it.
        host.navigate(PzHasoDoPayment3DFragment.newInstance(HasoPayment3DResultArgs(DoPaymentResponse(true,
            ThreeDResponseData("tx-9", "https://banka.example/son", "https://banka.example/3d")))), null, true)
        until({ sent }) { host.findViewById<WebView>(R.id.browser) != null }
        val page = host.findViewById<WebView>(R.id.browser)
        shadowOf(page).webViewClient.onPageStarted(page, "https://banka.example/son", null)

        val sheet = { ShopHostActivity.dialogsShown().flatMap { ShopHostActivity.textsOf(it) } }
        until(sheet) { "Kartınız internet alışverişine kapalı\nPAY-78" in sheet() }
        val app = RuntimeEnvironment.getApplication() as WalletApplication
        app.pendingActivity = null
        host.click(id = tr.com.seldefen.pazarama.checkout.R.id.infoBottomSheetClose)

        // The host's page 140 (its home) is asked for.
        assertEquals(HomePageActivity::class.java, app.pendingActivity)
    }

    @Test
    fun anOrderWithNoCardYetStillShowsItsInstallments() {
        orderHasNoCard = true
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureHasoNavigation>(FeatureHasoNavigation::class.java).launchHasoLimit(host, false)
        until({ host.shown() }) { "15.01.2027" in host.shown() }
        host.click("15.01.2027")

        until({ host.shown() }) { host.shown().containsAll(listOf("1. Taksit", "2. Taksit")) }
        until({ sent }) { sent.any { " /v2/me/card/list" in it } }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(host.shown().toString(), host.shown().containsAll(listOf("1. Taksit", "2. Taksit")))
    }
}
