package tr.com.seldefen.pazarama.checkout

import android.widget.CheckBox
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
import tr.com.seldefen.pazarama.contracts.FeaturePaymentRouteContract
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.response.PaymentChannelModel
import tr.com.seldefen.pazarama.until

/** An ordinary shop basket paid with the saved card in the checkout its confirm button starts, then approved. */
@RunWith(RobolectricTestRunner::class)
class BasketPaymentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private lateinit var sent: List<String>
    private var payment = """{"success":true,"data":{"isThreeDPayment":false,"directPaymentData":{"orderNumber":"P-77"}}}"""

    @Before
    fun setUp() {
        sent = ShopBackend.answer(shop.server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/basket/checkout" -> """{"success":true,"data":{"basketId":"b-9","deliveryAddressId":"a-1","billingAddressId":"a-1","confirmationText":{"text":"Mesafeli satış sözleşmesini okudum"},
                    "paymentTypes":[{"key":1,"value":"Kredi / Banka Kartı","isDefault":true,"isShow":true}],
                    "grandTotal":{"value":240.0,"valueInt":24000,"valueString":"240,00 TL","wholePartString":"240",
                    "fractionPartString":"00","decimalSeparator":",","currency":"TL"}}}"""
                "/v2/me/address/getAllCustomerAddresses" -> """{"success":true,"data":[
                    {"id":"a-1","addressTitle":"Ev","displayAddressText":"Moda Cad. 1 Kadıköy","isDefaultAddress":true}]}"""
                "/v2/me/card/list" -> """{"success":true,"data":{"cardList":[{"cardToken":"t-1","cardName":"Maaş kartım",
                    "cardNumberDisplay":"5555 **** 1111","isSelected":true}]}}"""
                "/v2/me/checkout" -> payment
                else -> """{"success":true}"""
            }
        }
    }

    /** The checkout of the basket, its agreement ticked and its approve button pressed. */
    private fun approveWithTheSavedCard(): PaymentSummaryActivity {
        ShopBackend.logIn()
        ShopHostActivity.open()
        val intent = KoinJavaComponent.get<FeaturePaymentRouteContract>(FeaturePaymentRouteContract::class.java)
            .getIntentForPaymentSummaryActivity(
                RuntimeEnvironment.getApplication(), PaymentChannelModel(CheckoutChannel.PAZARAMA.type), null, true
            )
        val checkout = Robolectric.buildActivity(PaymentSummaryActivity::class.java, intent).setup().get()
        val shown = { ShopHostActivity.shownIn(checkout) }
        until(shown) { shown().containsAll(listOf("Moda Cad. 1 Kadıköy", "Maaş kartım", "240,00 TL", "Mesafeli satış sözleşmesini okudum")) }
        checkout.findViewById<CheckBox>(R.id.cbAgreement).isChecked = true
        ShopHostActivity.clickIn(checkout, id = R.id.btnApprovePayment)
        return checkout
    }

    @Test
    fun theBasketIsPaidWithTheSavedCardAndItsOrderNumberShown() {
        val checkout = approveWithTheSavedCard()

        // Paid directly (not as a market order); the approval page shows the order.
        val shown = { ShopHostActivity.shownIn(checkout) }
        until(shown) { "#P-77" in shown() }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/checkout ") && "t-1" in it })
    }

    @Test
    fun aRefusedPaymentIsToldAndNoOrderIsShown() {
        payment = """{"success":false,"messageCode":"PAY12","userMessage":"Kartınızla ödeme alınamadı"}"""
        val checkout = approveWithTheSavedCard()

        val notices = { ShopHostActivity.noticesIn(checkout) }
        until(notices) { notices().any { "Kartınızla ödeme alınamadı" in it } }
        assertFalse(ShopHostActivity.shownIn(checkout).toString(), ShopHostActivity.shownIn(checkout).any { it.startsWith("#") })
    }
}
