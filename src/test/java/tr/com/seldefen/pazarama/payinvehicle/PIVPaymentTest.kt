package tr.com.seldefen.pazarama.payinvehicle

import android.webkit.WebView
import com.mirabex.parakod.cardsettings.common.CardLimitIncreaseActivity
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.utils.ApplicationConstants
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.checkout.R as Checkout
import tr.com.seldefen.pazarama.payinvehicle.ui.searchFuelPoint.PIVSearchFuelPointFragment
import tr.com.seldefen.pazarama.until
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The pump payment past the fuel-point search (as POAS's pay button opens it): the pump's started
 * transaction → the fuel checkout of that transaction → the saved card → paid as a fuel order, or
 * refused for the card's limit (the limit sheet).
 */
@RunWith(RobolectricTestRunner::class)
class PIVPaymentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private val sent = CopyOnWriteArrayList<String>()
    /** The payment's answer: paid, unless a test has the bank refuse it for the card's limit or confirm it on its 3D page. */
    private var refusedForLimit = false
    private var confirmedOn3DPage = false

    @Before
    fun setUp() {
        val station = """"gasStationInfo":{"dealerId":"d-7","transactionId":"t-9","pumpNumber":"4",
            "fillingAmount":{"value":850.0,"valueString":"850,00 TL"},"formattedPlate":{"text":"34 ABC 123"}}"""
        val bodies = mapOf(
            "/v2/me/user/transaction/getUserLastTransaction" to """{"success":true,"data":{"returnStatus":1,"transactionId":"t-9",
                "dealerId":"d-7","companyBranchName":"Moda İstasyonu","formattedPlate":{"text":"34 ABC 123"},"isPreAuth":false}}""",
            "/v2/me/common/checkout" to """{"success":true,"data":{$station,
                "paymentTypes":[{"key":1,"value":"Kredi / Banka Kartı","isDefault":true,"isShow":true}],
                "grandTotal":{"value":850.0,"valueString":"850,00 TL","wholePartString":"850","fractionPartString":"00","decimalSeparator":",","currency":"TL"}}}""",
            "/v2/me/card/list" to """{"success":true,"data":{"cardList":[{"cardToken":"c-1","cardName":"Maaş kartım",
                "cardNumberDisplay":"5555 **** 1111","bankName":"Maximum Bank","isSelected":true}]}}"""
        )
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                sent += "${request.method} ${request.requestUrl} ${request.getHeader("OrderType")} ${request.body.readUtf8()}"
                return MockResponse().setBody(bodies[request.requestUrl!!.encodedPath] ?: when {
                    // The 3D page's result: refused, the card being closed to online shopping.
                    request.requestUrl!!.encodedPath == "/v2/me/checkout/result" ->
                        """{"success":false,"userMessage":"Kartınız internet alışverişine kapalı","messageCode":"PAY-78"}"""
                    request.requestUrl!!.encodedPath != "/v2/me/checkout" -> """{"success":true}"""
                    confirmedOn3DPage -> """{"success":true,"data":{"isThreeDPayment":true,"threeDType":0,"threeDResponseData":{
                        "transactionId":"tx-5","url":"https://banka.example/3d","redirectUrl":"https://banka.example/son"}}}"""
                    !refusedForLimit -> """{"success":true,"data":{"isThreeDPayment":false,"directPaymentData":{"orderNumber":"F-100",$station}}}"""
                    else -> """{"success":false,"userMessage":"Kartınızın limiti bu ödeme için yetersiz","messageCode":"PAY-79"}"""
                })
            }
        }
    }

    @Test
    fun theStartedPumpTransactionIsPaidWithTheSavedCard() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        host.navigate(PIVSearchFuelPointFragment.newInstance(1, "34ABC123", "Akaryakıt noktası aranıyor"))

        until({ host.shown() to sent }) { host.shown().containsAll(listOf("Maaş kartım", "850,00 TL")) }
        assertTrue(sent.toString(), sent.any { it.startsWith("GET") && "/v2/me/common/checkout" in it && "TransactionId=t-9" in it })
        host.click(id = Checkout.id.btnApprovePayment)

        until({ host.shown() to sent }) { sent.any { it.startsWith("POST") && it.contains("/v2/me/checkout 4 ") } }
        val paid = sent.first { it.startsWith("POST") && it.contains("/v2/me/checkout 4 ") }
        listOf("\"transactionId\":\"t-9\"", "\"dealerCode\":\"d-7\"", "c-1").forEach { assertTrue(paid, it in paid) }
        until({ host.shown() }) { "34 ABC 123" in host.shown().joinToString() }
    }

    @Test
    fun aPaymentRefusedForTheCardsLimitOffersTheBanksLimitIncrease() {
        refusedForLimit = true
        ApplicationConstants.userStatus = UserStatusEnum.Login
        try {
            ShopBackend.logIn()
            val host = ShopHostActivity.open()
            host.navigate(PIVSearchFuelPointFragment.newInstance(1, "34ABC123", "Akaryakıt noktası aranıyor"))
            until({ host.shown() to sent }) { host.shown().containsAll(listOf("Maaş kartım", "850,00 TL")) }
            host.click(id = Checkout.id.btnApprovePayment)

            val sheet = { ShopHostActivity.dialogsShown().flatMap { ShopHostActivity.textsOf(it) } }
            until(sheet) { sheet().containsAll(listOf("Kart limitiniz yetersiz", "850,00 TL", "5555 **** 1111", "Maximum Bank")) }
            host.click("Limitimi Artır")

            // The bank's limit increase page opens.
            val app = RuntimeEnvironment.getApplication()
            until { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == CardLimitIncreaseActivity::class.java.name } }
        } finally {
            ApplicationConstants.userStatus = UserStatusEnum.Activation
        }
    }

    @Test
    fun aPaymentRefusedOnTheBanks3DPageShowsTheIalaSheet() {
        confirmedOn3DPage = true
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        host.navigate(PIVSearchFuelPointFragment.newInstance(1, "34ABC123", "Akaryakıt noktası aranıyor"))
        until({ host.shown() to sent }) { host.shown().containsAll(listOf("Maaş kartım", "850,00 TL")) }
        host.click(id = Checkout.id.btnApprovePayment)

        // The bank's 3D page opens in the shop's shell over the fuel checkout and ends on its redirect address.
        until({ sent }) { host.findViewById<WebView>(tr.com.seldefen.pazarama.sharedPlatform.R.id.browser) != null }
        val page = host.findViewById<WebView>(tr.com.seldefen.pazarama.sharedPlatform.R.id.browser)
        shadowOf(page).webViewClient.onPageStarted(page, "https://banka.example/son", null)

        val sheet = { ShopHostActivity.dialogsShown().flatMap { ShopHostActivity.textsOf(it) } }
        until(sheet) { "Kartınız internet alışverişine kapalı\nPAY-78" in sheet() }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST") && "/v2/me/checkout/result" in it && "tx-5" in it })
    }
}
