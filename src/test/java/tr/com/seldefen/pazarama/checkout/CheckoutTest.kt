package tr.com.seldefen.pazarama.checkout

import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryActivity
import tr.com.seldefen.pazarama.checkout.ui.tab.ktn.TabKTNFragment
import tr.com.seldefen.pazarama.contracts.FeaturePaymentRouteContract
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.response.PaymentChannelModel
import tr.com.seldefen.pazarama.until

/** The checkout of the basket (PaymentSummaryActivity, from the intent the basket's confirm button starts): payment, address, delivery point, the delivery's products. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server, *answers)
    }

    private val answers = arrayOf(
            "/v2/me/basket/checkout" to """{"success":true,"data":{"deliveryAddressId":"a-1","billingAddressId":"a-1",
                "paymentTypes":[{"key":1,"value":"Kredi / Banka Kartı","isDefault":true,"isShow":true},{"key":14,"value":"Alışveriş Kredisi","isShow":true}],
                "cargoDeliveryPoint":{"enabled":true},
                "grandTotal":{"value":240.0,"valueString":"240,00 TL","wholePartString":"240",
                "fractionPartString":"00","decimalSeparator":",","currency":"TL"}}}""",
            "/v2/me/address/getAllCustomerAddresses" to """{"success":true,"data":[
                {"id":"a-1","addressTitle":"Ev","displayAddressText":"Moda Cad. 1 Kadıköy","isDefaultAddress":true},
                {"id":"a-2","addressTitle":"İş","displayAddressText":"Büyükdere Cad. 5 Şişli","isDefaultAddress":false}]}""",
            "/v2/me/api/HASO/getCustomerAndInstallmentInformation" to """{"success":true,"data":{"pointUsable":false,"mileUsable":false,
                "message":"","isLimitValid":true,"saveCreditCardInfoText":"Alışveriş kredinizle 3 taksit"}}""",
            "/v2/me/basket/cargo/delivery-points" to """{"success":true,"data":{"items":[
                {"id":"p-1","name":"Moda Teslim Noktası","address":"Bahariye Cad. 3"},{"id":"p-2","name":"Kozyatağı Teslim Noktası","address":"Değirmen Sok. 8"}]}}""",
            "/v2/me/card/list" to """{"success":true,"data":{"cardList":[{"cardToken":"t-1","cardName":"Maaş kartım",
                "cardNumberDisplay":"5555 **** 1111","isSelected":true}]}}""",
            "/v2/me/basket" to """{"success":true,"data":{"sellerItems":[{"seller":{"id":"s-1","name":"Kupa Dükkanı"},"items":[
                {"id":"b-1","productName":"Fincan","quantity":2,"isSelected":true},{"id":"b-2","productName":"Tabak","quantity":1,"isSelected":true},
                {"id":"b-3","productName":"Kase","quantity":1,"isSelected":true},{"id":"b-4","productName":"Çaydanlık","quantity":1,"isSelected":true},
                {"id":"b-5","productName":"Sürahi","quantity":1,"isSelected":false}]}]}}"""
        )

    private fun openCheckout(): PaymentSummaryActivity {
        ShopBackend.logIn()
        ShopHostActivity.open()
        val intent = KoinJavaComponent.get<FeaturePaymentRouteContract>(FeaturePaymentRouteContract::class.java)
            .getIntentForPaymentSummaryActivity(
                RuntimeEnvironment.getApplication(), PaymentChannelModel(CheckoutChannel.PAZARAMA.type), null, true
            )
        return Robolectric.buildActivity(PaymentSummaryActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePaymentTabOffersTheSavedCardOfTheDefaultPaymentType() {
        val checkout = openCheckout()
        val shown = { ShopHostActivity.shownIn(checkout) }

        until(shown) { shown().containsAll(listOf("Kredi / Banka Kartı", "Alışveriş Kredisi", "Maaş kartım", "240,00 TL")) }
    }

    @Test
    fun anotherDeliveryAddressIsSavedToTheBasket() {
        val checkout = openCheckout()
        val shown = { ShopHostActivity.shownIn(checkout) }
        until(shown) { shown().containsAll(listOf("Ev", "Moda Cad. 1 Kadıköy")) }

        ShopHostActivity.clickIn(checkout, "Ev")
        until(shown) { "Büyükdere Cad. 5 Şişli" in shown() }
        ShopHostActivity.clickIn(checkout, "İş")

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/basket/address") && "a-2" in it } }
    }

    @Test
    fun theDeliverysProductsPastTheFirstThreeAreListedInTheSheet() {
        val checkout = openCheckout()
        val shown = { ShopHostActivity.shownIn(checkout) }
        until(shown) { shown().containsAll(listOf("Fincan", "Tabak", "Kase", "Daha fazla göster")) && "Çaydanlık" !in shown() }

        ShopHostActivity.clickIn(checkout, "Daha fazla göster")

        // Every selected line of the basket (the unselected one is not delivered).
        val sheet = { ShopHostActivity.dialogsShown().flatMap { ShopHostActivity.textsOf(it) } }
        until(sheet) { sheet().containsAll(listOf("Fincan", "Tabak", "Kase", "Çaydanlık")) }
        assertFalse(sheet().toString(), "Sürahi" in sheet())
    }

    @Test
    fun theShoppingCreditChoiceAsksTheMembersLimitAndInstallments() {
        val checkout = openCheckout()
        val shown = { ShopHostActivity.shownIn(checkout) }
        until(shown) { "Alışveriş Kredisi" in shown() }

        ShopHostActivity.clickIn(checkout, "Alışveriş Kredisi")

        // A valid limit shows the credit's card view with the saved card (its payment info goes with a new card's form).
        until(shown) { shown().containsAll(listOf("Alışveriş Kredisi ile Öde", "Maaş kartım")) }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/api/HASO/getCustomerAndInstallmentInformation") })
    }

    @Test
    fun aCampaignPopupWithNoTextsShowsItsTitle() {
        sent = ShopBackend.answer(server, *answers,
            "/v2/me/api/HASO/getCustomerAndInstallmentInformation" to """{"success":true,"data":{"pointUsable":false,"mileUsable":false,
                "message":"","isLimitValid":true,"hasPopupMessage":true,"messages":[{"messageType":1,"title":"Kredi fırsatı"}]}}"""
        )
        val checkout = openCheckout()
        val shown = { ShopHostActivity.shownIn(checkout) }
        until(shown) { "Alışveriş Kredisi" in shown() }

        ShopHostActivity.clickIn(checkout, "Alışveriş Kredisi")

        until(shown) { "Kredi fırsatı" in shown() }
    }

    @Test
    fun aDeliveryPointPickedFromTheListIsSavedToTheBasket() {
        val checkout = openCheckout()
        val shown = { ShopHostActivity.shownIn(checkout) }
        // The address list can come before the checkout's answer, which alone offers the delivery point row.
        until(shown) { checkout.findViewById<View>(R.id.llDeliveryPointSelection)?.isShown == true }

        ShopHostActivity.clickIn(checkout, id = R.id.llDeliveryPointSelection)
        until(shown) { shown().containsAll(listOf("Moda Teslim Noktası", "Kozyatağı Teslim Noktası", "Değirmen Sok. 8")) }
        ShopHostActivity.clickIn(checkout, "Kozyatağı Teslim Noktası")
        ShopHostActivity.clickIn(checkout, id = R.id.btnContinue)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/basket/cargo/set-delivery-point") && "p-2" in it } }
        // Saved: the checkout's payment page is shown again.
        until(shown) { checkout.supportFragmentManager.fragments.none { it is TabKTNFragment } }
    }

    @Test
    fun aDeliveryPointsInformationSheetStillShowsItsPointAfterTheScreenIsRecreated() {
        ShopBackend.logIn()
        ShopHostActivity.open()
        val intent = KoinJavaComponent.get<FeaturePaymentRouteContract>(FeaturePaymentRouteContract::class.java)
            .getIntentForPaymentSummaryActivity(
                RuntimeEnvironment.getApplication(), PaymentChannelModel(CheckoutChannel.PAZARAMA.type), null, true
            )
        val controller = Robolectric.buildActivity(PaymentSummaryActivity::class.java, intent).setup()
        val shown = { ShopHostActivity.shownIn(controller.get()) }
        until(shown) { controller.get().findViewById<View>(R.id.llDeliveryPointSelection)?.isShown == true }
        ShopHostActivity.clickIn(controller.get(), id = R.id.llDeliveryPointSelection)
        until(shown) { "Bahariye Cad. 3" in shown() }
        ShopHostActivity.clickIn(controller.get(), id = R.id.tvWorkHours)
        val sheet = { ShopHostActivity.dialogsShown().flatMap { ShopHostActivity.textsOf(it) } }
        until(sheet) { sheet().containsAll(listOf("Moda Teslim Noktası", "Bahariye Cad. 3")) }

        // As on a rotation: the sheet comes back with its delivery point.
        controller.recreate()
        until(sheet) { sheet().containsAll(listOf("Moda Teslim Noktası", "Bahariye Cad. 3")) }
        controller.pause().stop().destroy()
    }

    @Test
    fun theShoppingCreditsPaymentPlanIsStillShownAfterTheScreenIsRecreated() {
        sent = ShopBackend.answer(server, *answers,
            "/v2/me/api/HASO/getCustomerAndInstallmentInformation" to """{"success":true,"data":{"pointUsable":false,"mileUsable":false,
                "message":"","isLimitValid":true,"installmentItems":[{"installmentCount":3,"installmentText":"3 Taksit","isSelected":true,
                "installmentAmount":{"value":84.0,"valueString":"84,00 TL"},"totalAmount":{"value":252.0,"valueString":"252,00 TL"},
                "basketTotalAmount":{"value":252.0,"valueString":"252,00 TL"},"firstPaymentDate":"15 Ocak 2027",
                "paymentPlan":[{"installmentNo":1,"installmentText":"1. Taksit","formattedTermDate":"15 Ocak 2027",
                "installmentAmount":{"value":84.0,"valueString":"84,00 TL"}}]}]}}"""
        )
        ShopBackend.logIn()
        ShopHostActivity.open()
        val intent = KoinJavaComponent.get<FeaturePaymentRouteContract>(FeaturePaymentRouteContract::class.java)
            .getIntentForPaymentSummaryActivity(
                RuntimeEnvironment.getApplication(), PaymentChannelModel(CheckoutChannel.PAZARAMA.type), null, true
            )
        val controller = Robolectric.buildActivity(PaymentSummaryActivity::class.java, intent).setup()
        val shown = { ShopHostActivity.shownIn(controller.get()) }
        until(shown) { "Alışveriş Kredisi" in shown() }
        ShopHostActivity.clickIn(controller.get(), "Alışveriş Kredisi")
        until(shown) { controller.get().findViewById<View>(R.id.tvDetails)?.isShown == true }
        ShopHostActivity.clickIn(controller.get(), id = R.id.tvDetails)
        val sheet = { ShopHostActivity.dialogsShown().flatMap { ShopHostActivity.textsOf(it) } }
        until(sheet) { sheet().containsAll(listOf("252,00 TL", "84,00 TL", "15 Ocak 2027")) }

        // As on a rotation: the sheet comes back with its installment.
        controller.recreate()
        until(sheet) { sheet().containsAll(listOf("252,00 TL", "84,00 TL", "15 Ocak 2027")) }
        controller.pause().stop().destroy()
    }
}
