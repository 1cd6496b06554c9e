package tr.com.seldefen.pazarama.lottery

import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeaturePlusNavigation
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.until

/** Manage Plus (FeaturePlusNavigation, as the PLUS_MANAGE link opens it): a member cancels with a reason. */
@RunWith(RobolectricTestRunner::class)
class PlusManageFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/plus/subscription/cancellationInformation" -> """{"success":true,"data":{
                    "title":"Gitmenize üzüldük","pageInfo":{"description":"Ayrıcalıklar dönem sonunda biter"},
                    "reasons":[{"reasonId":"r1","description":"Pahalı buldum"},{"reasonId":"r2","description":"Az kullanıyorum"}]}}"""
                "/v2/me/plus/subscription/userRequest" -> """{"success":true,"data":{"title":"Üyeliğiniz iptal edildi"}}"""
                "/v2/me/payment/invoice" -> """{"success":true,"data":{"invoiceHeaderText":"Son faturalarınız",
                    "invoiceList":{"data":[{"invoiceDate":"01.12.2026","amount":{"valueString":"59,90 TL"},"transactionId":"t-9"}]}}}"""
                "/v2/me/plus/invoices/t-9" -> """{"success":true,"data":{"logoBillUrl":"https://fatura.example/t-9.pdf"}}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
    }

    @Test
    fun aMemberCancelsWithAReason() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePlusNavigation>(FeaturePlusNavigation::class.java)
            .launch(false, host, PazaramaTabTargetScreen.PlusManage)
        until({ sent }) { sent.any { it.startsWith("GET /v2/me/plus/subscription/status/") } }

        host.click(id = R.id.memberCancelButton)
        until({ host.shown() }) { "Az kullanıyorum" in host.shown() }
        host.click("Az kullanıyorum")
        host.click(id = R.id.demand_continue_btn)
        until({ host.shown() }) { "Ayrıcalıklar dönem sonunda biter" in host.shown() }
        host.click(id = R.id.continueButton)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/plus/subscription/userRequest") && "\"reasonId\":\"r2\"" in it && "\"transactionType\":0" in it } }
        until({ host.shown() }) { "Üyeliğiniz iptal edildi" in host.shown() }
    }

    @Test
    fun aPastBillOpensItsInvoice() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePlusNavigation>(FeaturePlusNavigation::class.java)
            .launch(false, host, PazaramaTabTargetScreen.PlusManage)
        until({ sent }) { sent.any { it.startsWith("GET /v2/me/plus/subscription/status/") } }

        host.click(id = R.id.billsCl)
        until({ host.shown() }) { host.shown().containsAll(listOf("01.12.2026", "59,90 TL")) }
        host.click(id = R.id.showInvoice)

        until { shadowOf(host).peekNextStartedActivity()?.data?.toString() == "https://fatura.example/t-9.pdf" }
    }
}
