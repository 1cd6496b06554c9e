package tr.com.seldefen.pazarama.checkout

import android.net.Uri
import android.webkit.WebView
import android.widget.CheckBox
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryActivity
import tr.com.seldefen.pazarama.components.otp.OtpView
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.sharedPlatform.ui.webView.PzWebViewManager
import tr.com.seldefen.pazarama.until
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Plus membership bought from the Plus web page (the PLUS link's page asks to subscribe → the
 * Plus payment summary → the bank's 3D page or its SMS code → the payment's result → the welcome screen).
 */
@RunWith(RobolectricTestRunner::class)
class PlusPaymentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private val sent = CopyOnWriteArrayList<String>()
    /** The bank's 3D step the payment answers with: 0 its page, 1 a code sent by SMS. */
    private var threeDType = 0
    private var summaryController: ActivityController<PaymentSummaryActivity>? = null

    @Before
    fun setUp() {
        val bodies = mapOf(
            "/v2/me/plus/subscription/checkout" to """{"success":true,"data":{"orderId":"o-1",
                "confirmationText":{"text":"Üyelik sözleşmesini okudum"},
                "grandTotal":{"value":49.9,"valueInt":4990,"valueString":"49,90 TL"}}}""",
            "/v2/me/address/getAllCustomerAddresses" to """{"success":true,"data":[
                {"id":"a-1","addressTitle":"Ev","displayAddressText":"Moda Cad. 1 Kadıköy","isDefaultAddress":true}]}""",
            "/v2/me/card/list" to """{"success":true,"data":{"cardList":[{"cardToken":"t-1","cardName":"Maaş kartım",
                "cardNumberDisplay":"5555 **** 1111","isSelected":true}]}}""",
            "/v2/me/checkout/result" to """{"success":true,"data":{"orderNumber":"P-77","cardName":"Maaş kartım",
                "totalAmount":{"value":49.9,"valueString":"49,90 TL"}}}"""
        )
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                sent += "${request.method} ${request.requestUrl!!.encodedPath} ${request.getHeader("OrderType")} ${request.body.readUtf8()}"
                return MockResponse().setBody(bodies[request.requestUrl!!.encodedPath]
                    ?: if (request.requestUrl!!.encodedPath == "/v2/me/checkout") """{"success":true,"data":{"isThreeDPayment":true,
                        "threeDType":$threeDType,"expireSecond":120,"threeDResponseData":{"transactionId":"tx-9",
                        "url":"https://banka.example/3d","redirectUrl":"https://banka.example/son"}}}""" else """{"success":true}""")
            }
        }
    }

    /** The Plus web page's subscribe call (monthly plan), then the summary's approve with the agreement checked. */
    private fun approvePlus(): PaymentSummaryActivity {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureSharedPlatformContract>(FeatureSharedPlatformContract::class.java).launchWebView(
            host, targetScreen = PazaramaTabTargetScreen.PlusHomeWebView(null), toolbarIsVisible = false,
            landingPageUrl = Uri.parse(PazaramaContainer.plusHomeWebViewUrl),
            // The page's token refresh goes to the OpenID server (https only): the saved token is fresh.
            goToTheRefreshTokenService = false
        )
        var page: WebView? = null
        until({ host.shown() }) {
            page = host.findViewById(tr.com.seldefen.pazarama.sharedPlatform.R.id.webView)
            page?.let { shadowOf(it).getJavascriptInterface("AndroidJavascriptInterface") } != null
        }
        (shadowOf(page).getJavascriptInterface("AndroidJavascriptInterface") as PzWebViewManager.AndroidJavascriptInterface)
            .functionHandler("""{"type":"SUBSCRIBE_PLUS","priceType":1}""")
        var intent: android.content.Intent? = null
        until({ sent }) {
            intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == PaymentSummaryActivity::class.java.name }
            intent != null
        }
        summaryController = Robolectric.buildActivity(PaymentSummaryActivity::class.java, intent).setup()
        val summary = summaryController!!.get()
        val shown = { ShopHostActivity.shownIn(summary) }
        // The page loads the checkout, the addresses and the saved cards side by side; the approve reads all three.
        until(shown) { shown().containsAll(listOf("Moda Cad. 1 Kadıköy", "Üyelik sözleşmesini okudum", "Maaş kartım")) }

        summary.findViewById<CheckBox>(R.id.cbAgreement).isChecked = true
        ShopHostActivity.clickIn(summary, id = R.id.btnApprovePayment)
        return summary
    }

    private fun welcomed(summary: PaymentSummaryActivity) {
        val shown = { ShopHostActivity.shownIn(summary) }
        until(shown) { "Maaş kartım" in shown() && "49,90 TL" in shown() }
        until({ sent }) { sent.any { it.startsWith("POST /v2/me/checkout 11 ") && "t-1" in it } }
    }

    @Test
    fun aMemberPaysPlusThroughTheBanks3DPage() {
        val summary = approvePlus()
        until({ sent }) { summary.findViewById<WebView>(tr.com.seldefen.pazarama.sharedPlatform.R.id.browser) != null }
        // The bank's 3D page ends on the redirect address.
        val bankPage = summary.findViewById<WebView>(tr.com.seldefen.pazarama.sharedPlatform.R.id.browser)
        shadowOf(bankPage).webViewClient.onPageStarted(bankPage, "https://banka.example/son", null)

        welcomed(summary)
        until({ sent }) { sent.any { it.startsWith("POST /v2/me/checkout/result 11 ") && "tx-9" in it } }
    }

    @Test
    fun aCodeSentBySmsConfirmsThePlusPayment() {
        threeDType = 1
        val summary = approvePlus()
        until({ sent }) { ShadowDialog.getLatestDialog()?.findViewById<OtpView>(R.id.otpInputView) != null }
        ShadowDialog.getLatestDialog().findViewById<OtpView>(R.id.otpInputView).otpInputView.setText("4829")
        ShopHostActivity.clickIn(summary, id = R.id.btnConfirm)

        welcomed(summary)
        until({ sent }) { sent.any { it.startsWith("POST /v2/me/checkout/result 11 ") && "tx-9" in it && "\"otp\":\"4829\"" in it } }
    }

    @Test
    fun theCodeSheetRecreatedWithTheScreenClosesAndThePaymentCanBeApprovedAgain() {
        threeDType = 1
        approvePlus()
        val codeShown = { ShopHostActivity.dialogsShown().any { it.findViewById<OtpView>(R.id.otpInputView) != null } }
        until({ sent }) { codeShown() }

        // As on a rotation: the recreated sheet has no payment to hand a code to.
        val summary = summaryController!!.recreate().get()
        val shown = { ShopHostActivity.shownIn(summary) }
        until(shown) { shown().containsAll(listOf("Moda Cad. 1 Kadıköy", "Üyelik sözleşmesini okudum", "Maaş kartım")) }
        assertTrue(ShopHostActivity.dialogsShown().toString(), !codeShown())

        summary.findViewById<CheckBox>(R.id.cbAgreement).isChecked = true
        ShopHostActivity.clickIn(summary, id = R.id.btnApprovePayment)
        until({ sent }) { codeShown() }
        ShadowDialog.getLatestDialog().findViewById<OtpView>(R.id.otpInputView).otpInputView.setText("4829")
        ShopHostActivity.clickIn(summary, id = R.id.btnConfirm)
        welcomed(summary)
        until({ sent }) { sent.any { it.startsWith("POST /v2/me/checkout/result 11 ") && "\"otp\":\"4829\"" in it } }
        summaryController!!.pause().stop().destroy()
    }
}
