package tr.com.seldefen.pazarama.lottery

import android.content.Intent
import android.webkit.WebView
import android.widget.CheckBox
import org.junit.After
import org.junit.Assert.assertEquals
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
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.checkout.R as Checkout
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryActivity
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.until

/**
 * Super Draw basket (FeatureLotteryNavigation, as the draws page's basket icon opens it): a verified adult
 * buys the tickets, and pays them in the checkout the basket starts; a line taken below one ticket is deleted; a member
 * with no verified identity sends the Mernis form the basket opens (refused: its message, the form stays).
 */
@RunWith(RobolectricTestRunner::class)
class LotteryBasketFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>
    private var mernis = """{"success":true,"data":{"isMernisVerified":true,"isGTE18":true,
        "verifiedCustomer":{"mernisId":"m-7","name":"Ayşe","surname":"Yılmaz"}}}"""
    private var mernisCheck = """{"success":true,"data":{"isMernisVerified":true,"verifiedCustomer":{"mernisId":"m-9"}}}"""

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/draw" -> """{"success":true,"data":{"draws":[{"id":41,"title":"Yılbaşı çekilişi","drawDateString":"31 Aralık",
                    "amount":{"value":25.0,"valueString":"25,00 TL"},"totalTicket":100,"remainingTicket":40}]}}"""
                "/v2/me/mpi/mernis/masked" -> mernis
                "/v2/me/mpi/mernis" -> mernisCheck
                "/v2/me/mpi/basket" -> """{"success":true,"data":{"basketId":"b-1","confirmationText":{"text":"Satış sözleşmesini okudum"},
                    "paymentTypes":[{"key":1,"value":"Kredi / Banka Kartı","isDefault":true,"isShow":true}],
                    "grandTotal":{"value":50.0,"valueInt":5000,"valueString":"50,00 TL","wholePartString":"50",
                    "fractionPartString":"00","decimalSeparator":",","currency":"TL"}}}"""
                "/v2/me/card/list" -> """{"success":true,"data":{"cardList":[{"cardToken":"t-1","cardName":"Maaş kartım",
                    "cardNumberDisplay":"5555 **** 1111","isSelected":true}]}}"""
                // The ticket payment is confirmed on the bank's 3D page, then its result is asked for.
                "/v2/me/checkout" -> """{"success":true,"data":{"isThreeDPayment":true,"threeDType":0,"threeDResponseData":{
                    "transactionId":"tx-5","url":"https://banka.example/3d","redirectUrl":"https://banka.example/son"}}}"""
                "/v2/me/checkout/result" -> """{"success":true,"data":{"orderNumber":"L-41"}}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
    }

    @After
    fun tearDown() {
        PzDataManager.basketList = mutableListOf()
    }

    /** The draws page of a member, [tickets] of its draw put in the basket, which is opened (in [host] when given). */
    private fun openBasket(tickets: Int, host: ShopHostActivity = ShopHostActivity.open()): ShopHostActivity {
        ShopBackend.logIn()
        KoinJavaComponent.get<FeatureLotteryNavigation>(FeatureLotteryNavigation::class.java)
            .launch(host, PazaramaTabTargetScreen.SupperDraw)
        until({ host.shown() }) { "Yılbaşı çekilişi" in host.shown() }
        repeat(tickets) { host.click(id = R.id.btnAddBasket) }
        host.click(id = R.id.basketIcon)
        until({ host.shown() }) { host.screen is tr.com.seldefen.pazarama.lottery.ui.LotteryBasketFragment && "Yılbaşı çekilişi" in host.shown() }
        return host
    }

    /** The basket's tickets confirmed for the verified adult: the checkout the basket starts. */
    private fun confirmTickets(): Intent {
        val host = openBasket(2)

        // The basket asks for the member's Mernis state as it opens; its confirm reads the answer (a confirm before
        // the answer opens the Mernis form).
        until({ sent }) {
            tr.com.seldefen.pazarama.lottery.ui.LotteryBasketFragment::class.java.getDeclaredField("mernisValid")
                .apply { isAccessible = true }.getBoolean(host.screen)
        }
        host.click(id = R.id.item_basket_confirm_basket)
        until({ host.shown() }) { host.shown().any { "Ayşe" in it } }
        host.click(id = R.id.contButton)

        val app = RuntimeEnvironment.getApplication()
        var checkout: Intent? = null
        until({ sent }) {
            checkout = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == PaymentSummaryActivity::class.java.name }
            checkout != null
        }
        return checkout!!
    }

    @Test
    fun aVerifiedAdultBuysTheTicketsOfTheBasket() {
        confirmTickets()
        assertTrue(sent.toString(), sent.any { it.startsWith("PUT /v2/me/mpi/basket") && "\"mernisId\":\"m-7\"" in it && "\"drawId\":41,\"quantity\":2" in it })
    }

    @Test
    fun theTicketsArePaidWithTheSavedCardThroughTheBanks3DPage() {
        val summary = Robolectric.buildActivity(PaymentSummaryActivity::class.java, confirmTickets()).setup().get()
        val shown = { ShopHostActivity.shownIn(summary) }
        until(shown) { shown().containsAll(listOf("Maaş kartım", "50,00 TL", "Satış sözleşmesini okudum")) }
        summary.findViewById<CheckBox>(Checkout.id.cbAgreement).isChecked = true
        ShopHostActivity.clickIn(summary, id = Checkout.id.btnApprovePayment)

        // The bank's 3D page ends on the redirect address; the paid tickets' result page follows.
        until({ sent }) { summary.findViewById<WebView>(tr.com.seldefen.pazarama.sharedPlatform.R.id.browser) != null }
        val bankPage = summary.findViewById<WebView>(tr.com.seldefen.pazarama.sharedPlatform.R.id.browser)
        shadowOf(bankPage).webViewClient.onPageStarted(bankPage, "https://banka.example/son", null)
        until(shown) { "Çekiliş Sipariş Onayı" in shown() }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/checkout ") && "t-1" in it })
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/checkout/result ") && "tx-5" in it })
    }

    @Test
    fun aLineTakenBelowOneTicketIsDeletedOnceItsSheetConfirms() {
        val host = openBasket(1)
        // A filled basket: its empty page's texts are hidden with it.
        val empty = host.getString(tr.com.seldefen.pazarama.resources.R.string.pz_lottery_empty_cart)
        assertTrue(host.shown().toString(), empty !in host.shown())

        host.click(id = R.id.buttonLeft)
        until({ host.shown() }) { "Bu bileti sepetinizden silmek istediğinize emin misiniz?" in host.shown() }
        host.click(id = R.id.btnDeleteLotteryBasket)

        until({ host.shown() }) { empty in host.shown() }
        assertTrue(PzDataManager.basketList.toString(), PzDataManager.basketList.isNullOrEmpty())
    }

    /** A member with no verified identity confirms the basket and sends the Mernis form it opens, filled. */
    private fun sendTheMernisForm(): ShopHostActivity {
        mernis = """{"success":true,"data":{"isMernisVerified":false,"isGTE18":false}}"""
        val host = openBasket(1)
        until({ sent }) { sent.any { it.startsWith("GET /v2/me/mpi/mernis/masked") } }
        ShopBackend.settle(server)
        host.click(id = R.id.item_basket_confirm_basket)
        until({ host.shown() }) { host.screen is tr.com.seldefen.pazarama.lottery.ui.LotteryMernisFormFragment }

        val form = host.screen!!.requireView()
        fun field(id: Int) = form.findViewById<InputView>(id).editText
        field(R.id.name_input_view).setText("Ayşe")
        field(R.id.surname_input_view).setText("Yılmaz")
        field(R.id.Id_input_view).setText("10000000146")
        field(R.id.birthday_input_view).setText("01/02/1990")
        // The number typed digit by digit into the focused field: its first digit puts the GSM mask on.
        val phone = field(R.id.phone_input_view).apply { requestFocus() }
        "5321234567".forEach { phone.text!!.append(it) }
        assertEquals("532 123 45 67", phone.text.toString())
        host.click(id = R.id.firstAgreementCheckbox)
        host.click(id = R.id.checkbox2)
        until({ host.shown() }) { form.findViewById<android.view.View>(R.id.btnFinish).isEnabled }
        host.click(id = R.id.btnFinish)
        return host
    }

    @Test
    fun aMemberWithNoVerifiedIdentityFillsTheMernisFormAndTheTicketsAreBoughtWithItsCheck() {
        sendTheMernisForm()

        until({ sent }) { sent.any { it.startsWith("PUT /v2/me/mpi/basket") } }
        val check = sent.first { it.startsWith("PATCH /v2/me/mpi/mernis ") }
        listOf("\"identityNumber\":\"10000000146\"", "\"name\":\"Ayşe\"", "\"surname\":\"Yılmaz\"", "\"phoneNumber\":\"5321234567\"")
            .forEach { assertTrue(check, it in check) }
        assertTrue(sent.toString(), sent.any { it.startsWith("PUT /v2/me/mpi/basket") && "\"mernisId\":\"m-9\"" in it })
    }

    @Test
    fun anIdentityTheCheckRefusesShowsItsMessageAndTheFormStays() {
        mernisCheck = """{"success":false,"messageCode":"MRN02","userMessage":"Kimlik bilgileri doğrulanamadı"}"""
        val host = sendTheMernisForm()

        val notices = { ShopHostActivity.noticesIn(host) }
        until(notices) { notices().any { it.startsWith("Kimlik bilgileri doğrulanamadı") } }
        assertTrue(host.screen.toString(), host.screen is tr.com.seldefen.pazarama.lottery.ui.LotteryMernisFormFragment)
        assertTrue(sent.toString(), sent.none { it.startsWith("PUT /v2/me/mpi/basket") })
    }

    @Test
    fun theMernisFormClosesWhenTheScreenIsRecreated() {
        mernis = """{"success":true,"data":{"isMernisVerified":false,"isGTE18":false}}"""
        ShopHostActivity.prepare()
        val opened = Robolectric.buildActivity(ShopHostActivity::class.java).setup()
        openBasket(1, opened.get())
        until({ sent }) { sent.any { it.startsWith("GET /v2/me/mpi/mernis/masked") } }
        ShopBackend.settle(server)
        opened.get().click(id = R.id.item_basket_confirm_basket)
        until({ opened.get().shown() }) { opened.get().screen is tr.com.seldefen.pazarama.lottery.ui.LotteryMernisFormFragment }

        val host = opened.recreate().get()   // as on a rotation

        until({ host.shown() }) { host.screen is tr.com.seldefen.pazarama.lottery.ui.LotteryBasketFragment }
        opened.pause().stop().destroy()
    }
}
