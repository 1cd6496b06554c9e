package tr.com.seldefen.pazarama.lottery

import android.net.Uri
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeaturePlusNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.network.response.CDNParameterDataResponse
import tr.com.seldefen.pazarama.sharedPlatform.R as SharedR
import tr.com.seldefen.pazarama.until

/**
 * Manage Plus (FeaturePlusNavigation, as the PLUS_MANAGE link opens it): a member cancels with a reason (with a pending plan
 * change only after its warning); the PLUS_CHANGE_PLAN link opens it with the plan change sheet; the card the subscription
 * is paid with is changed; a gift code is added (one that changes the plan after the member approves).
 */
@RunWith(RobolectricTestRunner::class)
class PlusManageFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>
    /** Whether the backend refuses to offer a plan change. */
    @Volatile private var plansRefused = false
    /** The card the subscription is paid with. */
    @Volatile private var payingCard = "t-1"
    /** The gift coupon code the membership has. */
    @Volatile private var giftCode: String? = null
    /** Whether a gift code changes the plan and asks the member's approval first. */
    @Volatile private var approvalNeeded = false
    /** Whether a plan change is pending when the member cancels. */
    @Volatile private var planChangePending = false
    /** Whether the membership is on hold (its payment due); the backend refuses the first payment. */
    @Volatile private var onHold = false
    @Volatile private var payments = 0
    private val cdn = PzDataManager.cdnData

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, body ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/plus/subscription/planChangeInformation" -> if (plansRefused)
                    """{"success":false,"messageCode":"PLS07","userMessage":"Plan değişikliği şu an yapılamıyor"}"""
                    else """{"success":true,"data":{"title":"Üyelik planını değiştir",
                    "currentPlanCard":{"currentPlanCardInfo":[{"index":0,"text":"Mevcut planınız","value":"Aylık Plus"}]},
                    "availablePlanCard":[{"title":"Yıllık Plus","description":"12 ay boyunca","recommend":true,
                    "annualPricePerMonth":{"valueString":"49,90 TL"}}]}}"""
                "/v2/me/plus/subscription/userRequest" -> if ("\"transactionType\":1" in body)
                    """{"success":true,"data":{"title":"Planınız dönem sonunda yıllık olacak"}}"""
                    else """{"success":true,"data":{"title":"Üyeliğiniz iptal edildi"}}"""
                "/v2/me/plus/subscription/card/list" -> """{"success":true,"data":{"cardList":[
                    {"cardToken":"t-1","cardName":"Maaş kartım","cardHolderFullName":"Ayşe Yılmaz","cardNumberDisplay":"5555 **** 1111",
                    "maskedCardNumber":"5555 **** **** 1111","creditType":"","cardType":"","isSelected":${payingCard == "t-1"}},
                    {"cardToken":"t-2","cardName":"İş kartım","cardHolderFullName":"Ayşe Yılmaz","cardNumberDisplay":"4444 **** 2222",
                    "maskedCardNumber":"4444 **** **** 2222","creditType":"","cardType":"","isSelected":${payingCard == "t-2"}}]}}"""
                "/v2/me/plus/subscription/card/update" -> {
                    payingCard = Regex("\"cardToken\":\"([^\"]+)\"").find(body)!!.groupValues[1]
                    """{"success":true,"data":true}"""
                }
                "/v2/me/plus/subscription/cancellationInformation" -> """{"success":true,"data":{
                    "title":"Gitmenize üzüldük","pageInfo":{"description":"Ayrıcalıklar dönem sonunda biter"},
                    "reasons":[{"reasonId":"r1","description":"Pahalı buldum"},{"reasonId":"r2","description":"Az kullanıyorum"}],
                    "hasPlanChangeRequest":$planChangePending,"planChangeRequestText":{"title":"Bekleyen plan değişikliğiniz var",
                    "description":"Üyeliğiniz iptal edilirse plan değişikliği de iptal olur","confirmText":"Devam edilsin mi?"}}}"""
                "/v2/me/payment/invoice" -> """{"success":true,"data":{"invoiceHeaderText":"Son faturalarınız",
                    "invoiceList":{"data":[{"invoiceDate":"01.12.2026","amount":{"valueString":"59,90 TL"},"transactionId":"t-9"}]}}}"""
                "/v2/me/plus/coupon/activateCouponCode" -> if (approvalNeeded && "\"isPlanChangeAccepted\":true" !in body)
                    """{"success":true,"data":{"isApprovalNeeded":true,"title":"Planınız yıllık olacak","description":"Bu kod yıllık plan içindir"}}"""
                    else {
                        giftCode = Regex("\"couponCode\":\"([^\"]+)\"").find(body)!!.groupValues[1]
                        """{"success":true,"data":{"isCouponCodeAdded":true,"title":"Hediye kodunuz tanımlandı"}}"""
                    }
                "/v2/me/plus/subscription/accountBannerSubscriptionStatus" -> """{"success":true,"data":{"couponCode":${giftCode?.let { "\"$it\"" }}}}"""
                "/v2/me/plus/invoices/t-9" -> """{"success":true,"data":{"logoBillUrl":"https://fatura.example/t-9.pdf"}}"""
                "/v2/me/plus/subscription/payNow" -> if (++payments == 1)
                    """{"success":false,"messageCode":"PAY01","userMessage":"Kartınızdan ödeme alınamadı"}"""
                    else """{"success":true,"data":{}}"""
                else -> if (onHold && request.requestUrl!!.encodedPath.startsWith("/v2/me/plus/subscription/status/"))
                    """{"success":true,"data":{"subscriptionStatus":"2"}}""" else """{"success":true,"data":{}}"""
            }
        }
    }

    /** Opens manage Plus and goes through the cancellation's reason sheet (the second reason) to its last sheet's continue. */
    private fun cancelWithAReason(): ShopHostActivity {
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
        return host
    }

    @Test
    fun aMemberCancelsWithAReason() {
        val host = cancelWithAReason()

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/plus/subscription/userRequest") && "\"reasonId\":\"r2\"" in it && "\"transactionType\":0" in it } }
        until({ host.shown() }) { "Üyeliğiniz iptal edildi" in host.shown() }
    }

    @Test
    fun aCancellationWithAPendingPlanChangeIsSentOnlyAfterTheWarningIsApproved() {
        planChangePending = true
        val host = cancelWithAReason()
        until({ host.shown() }) { host.shown().containsAll(listOf("Bekleyen plan değişikliğiniz var", "Devam edilsin mi?")) }
        assertTrue(sent.toString(), sent.none { it.startsWith("POST /v2/me/plus/subscription/userRequest") })

        host.click(id = R.id.okButton)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/plus/subscription/userRequest") && "\"transactionType\":0" in it && "\"cancelPlanChangeRequest\":true" in it } }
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
        assertFalse(host.shown().toString(), "Faturanızı ilgili kanaldan görüntüleyebilirsiniz." in host.shown())
        host.click(id = R.id.showInvoice)

        until { shadowOf(host).peekNextStartedActivity()?.data?.toString() == "https://fatura.example/t-9.pdf" }
    }

    @Test
    fun thePlanChangeLinkOffersTheOtherPlanAndRequestsTheChange() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        host.navigateDeeplink(Uri.parse("${PazaramaContainer.pazaramaUrl}/plus/plan-degistir"))

        until({ host.shown() }) { host.shown().containsAll(listOf("Üyelik planını değiştir", "Aylık Plus", "Yıllık Plus", "12 ay boyunca")) }
        host.click(id = R.id.btnChooseCard)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/plus/subscription/userRequest") && "\"transactionType\":1" in it } }
        until({ host.shown() }) { "Planınız dönem sonunda yıllık olacak" in host.shown() }
    }

    @Test
    fun aPlanChangeThatCannotBeOfferedShowsTheBackendsReasonAndClosesItsSheet() {
        plansRefused = true
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        host.navigateDeeplink(Uri.parse("${PazaramaContainer.pazaramaUrl}/plus/plan-degistir"))

        until({ ShopHostActivity.noticesIn(host) }) { ShopHostActivity.noticesIn(host).any { it.startsWith("Plan değişikliği şu an yapılamıyor") } }
        until({ host.shown() }) { ShopHostActivity.dialogsShown().none { it.findViewById<android.view.View>(R.id.btnChooseCard) != null } }
        assertTrue(sent.toString(), sent.none { it.startsWith("POST /v2/me/plus/subscription/userRequest") })
    }

    @Test
    fun thePlanChangeSheetClosesWhenTheScreenIsRecreated() {
        ShopBackend.logIn()
        ShopHostActivity.prepare()
        val opened = Robolectric.buildActivity(ShopHostActivity::class.java).setup()
        opened.get().navigateDeeplink(Uri.parse("${PazaramaContainer.pazaramaUrl}/plus/plan-degistir"))
        until({ opened.get().shown() }) { "Yıllık Plus" in opened.get().shown() }

        val host = opened.recreate().get()   // as on a rotation
        until({ host.shown() }) { ShopHostActivity.dialogsShown().none { it.findViewById<android.view.View>(R.id.btnChooseCard) != null } }
        assertTrue(sent.toString(), sent.none { it.startsWith("POST /v2/me/plus/subscription/userRequest") })
        opened.pause().stop().destroy()
    }

    @Test
    fun anotherSavedCardPickedInTheCardSheetPaysTheSubscription() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePlusNavigation>(FeaturePlusNavigation::class.java)
            .launch(false, host, PazaramaTabTargetScreen.PlusManage)
        until({ host.shown() }) { "Maaş kartım" in host.shown() }

        host.click(id = R.id.clCard)
        until({ host.shown() }) { "İş kartım" in host.shown() }
        host.click("İş kartım")
        host.click(id = tr.com.seldefen.pazarama.sharedPlatform.R.id.btnChooseCard)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/plus/subscription/card/update") && "\"t-2\"" in it } }
        until({ host.shown() }) { "İş kartım" in host.shown() && "Maaş kartım" !in host.shown() }
    }

    @Test
    fun aMemberOnHoldWhoseFirstPaymentIsRefusedPaysAgainAndIsToldItWasReceived() {
        onHold = true
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePlusNavigation>(FeaturePlusNavigation::class.java)
            .launch(false, host, PazaramaTabTargetScreen.PlusManage)
        until({ sent }) { sent.any { it.startsWith("GET /v2/me/plus/subscription/status/") } }
        ShopBackend.settle(server)

        host.click(id = R.id.payNowButton)
        val notices = { ShopHostActivity.noticesIn(host) }
        until({ sent to notices() }) { notices().any { it.startsWith("Kartınızdan ödeme alınamadı") } }
        ShopBackend.settle(server)
        host.click(id = R.id.payNowButton)

        until({ sent to notices() }) { notices().any { it.startsWith("Ödemeniz alındı") } }
        assertTrue(sent.toString(), sent.count { it.startsWith("POST /v2/me/plus/subscription/payNow") } == 2)
    }

    /** With the CDN's gift coupon switch on, opens manage Plus and sends HEDIYE24 from the add-a-code sheet. */
    private fun addGiftCode(): ShopHostActivity {
        PzDataManager.cdnData = CDNParameterDataResponse(showPlusGiftCoupon = "true")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePlusNavigation>(FeaturePlusNavigation::class.java)
            .launch(false, host, PazaramaTabTargetScreen.PlusManage)
        // The page's banner answer sets the code the approval resends (none here): a member types a code after it has come.
        until({ sent }) { sent.any { it.startsWith("GET /v2/me/plus/subscription/accountBannerSubscriptionStatus") } }
        ShopBackend.settle(server)

        host.click(id = R.id.btnAddCouponCode)
        val input = { ShopHostActivity.dialogsShown().firstNotNullOfOrNull { it.findViewById<InputView>(SharedR.id.couponInput) } }
        until({ host.shown() }) { input() != null }
        input()!!.editText.setText("HEDIYE24")
        host.click(id = SharedR.id.applyCoupon)
        return host
    }

    @After
    fun tearDown() {
        PzDataManager.cdnData = cdn
    }

    @Test
    fun aGiftCouponCodeAddedInItsSheetIsActivatedAndThenShown() {
        val host = addGiftCode()
        until({ host.shown() }) { "Hediye kodunuz tanımlandı" in host.shown() }
        host.click(id = R.id.infoBottomSheetClose)

        until({ host.shown() }) { host.findViewById<android.widget.TextView>(R.id.tvCode).let { it.isShown && it.text.toString() == "HEDIYE24" } }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/plus/coupon/activateCouponCode ") && "\"couponCode\":\"HEDIYE24\"" in it })
    }

    @Test
    fun aGiftCodeThatChangesThePlanIsSentAgainOnceTheMemberApprovesIt() {
        approvalNeeded = true
        val host = addGiftCode()
        val approval = { ShopHostActivity.dialogsShown().firstOrNull { "Planınız yıllık olacak" in ShopHostActivity.textsOf(it) } }
        until({ host.shown() }) { approval()?.findViewById<android.view.View>(SharedR.id.btn_positive)?.isShown == true }
        assertTrue(sent.toString(), sent.none { "\"isPlanChangeAccepted\":true" in it })

        host.click(id = SharedR.id.btn_positive)

        until({ host.shown() }) { "Hediye kodunuz tanımlandı" in host.shown() }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/plus/coupon/activateCouponCode ") && "\"couponCode\":\"HEDIYE24\"" in it &&
            "\"isPlanChangeAccepted\":true" in it })
    }
}
