package tr.com.seldefen.pazarama.checkout

import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryActivity
import tr.com.seldefen.pazarama.contracts.FeaturePaymentRouteContract
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.PaymentChannelModel
import tr.com.seldefen.pazarama.until

/** The market's checkout (PaymentSummaryActivity with the checkout the market-payment link hands it): its delivery slot changed from the slot sheet. */
@RunWith(RobolectricTestRunner::class)
class MarketDeliverySlotTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private var summary: ActivityController<PaymentSummaryActivity>? = null

    @After
    fun tearDown() {
        summary?.pause()?.stop()?.destroy()
    }

    private fun slot(id: String, day: String, from: String, to: String) =
        """{"slotId":"$id","branchId":"br-1","slotType":"2","slotDateString":"$day","slotStartTime":"$from","slotEndTime":"$to",
            "isAvailableSlot":true,"serviceFeeDecimal":0.0,"paymentTitle":"Randevulu Teslimat","subTitle":"$day $from - $to"}"""

    @Test
    fun aSlotPickedInTheSheetIsSavedToTheBasketAndShown() {
        val sent = ShopBackend.answer(server, "/v2/me/mahalle/basket/currentAmount" to """{"success":true,"data":{}}""")
        val checkout = """{"basketId":"k1","priceDetails":[],"paymentTypes":[{"key":1,"value":"Kredi / Banka Kartı","isDefault":true,"isShow":true}],
            "marketCheckout":{"basketId":"k1","priceDetails":[],"currentBasketSlotId":"s-1","deliveryOptions":[
            ${slot("s-1", "18 Aralık", "10:00", "12:00")},${slot("s-2", "18 Aralık", "14:00", "16:00")},${slot("s-3", "19 Aralık", "10:00", "12:00")}]}}"""
        ShopBackend.logIn()
        ShopHostActivity.open()
        val intent = KoinJavaComponent.get<FeaturePaymentRouteContract>(FeaturePaymentRouteContract::class.java)
            .getIntentForPaymentSummaryActivity(RuntimeEnvironment.getApplication(), PaymentChannelModel(CheckoutChannel.MARKET.type),
                Gson().fromJson(checkout, CheckoutDetailResponse::class.java))
        summary = Robolectric.buildActivity(PaymentSummaryActivity::class.java, intent).setup()
        val market = summary!!.get()
        val shown = { ShopHostActivity.shownIn(market) }
        until(shown) { shown().containsAll(listOf("Randevulu Teslimat", "18 Aralık 10:00 - 12:00", "Değiştir")) }

        ShopHostActivity.clickIn(market, "Değiştir")
        until(shown) { shown().containsAll(listOf("18 Aralık", "19 Aralık", "14:00 - 16:00")) }
        ShopHostActivity.clickIn(market, "14:00 - 16:00")

        until(shown) { "18 Aralık 14:00 - 16:00" in shown() }
        val saved = sent.single { it.startsWith("PUT /v2/me/mahalle/basket/currentAmount") }
        assertEquals("""{"branchId":"br-1","newSlotId":"s-2"}""", saved.substringAfter(" ").substringAfter(" "))
    }

    @Test
    fun theSlotSheetRecreatedWithTheScreenClosesInsteadOfTakingASlotItCannotSave() {
        val sent = ShopBackend.answer(server, "/v2/me/mahalle/basket/currentAmount" to """{"success":true,"data":{}}""")
        val checkout = """{"basketId":"k1","priceDetails":[],"paymentTypes":[{"key":1,"value":"Kredi / Banka Kartı","isDefault":true,"isShow":true}],
            "marketCheckout":{"basketId":"k1","priceDetails":[],"currentBasketSlotId":"s-1","deliveryOptions":[
            ${slot("s-1", "18 Aralık", "10:00", "12:00")},${slot("s-2", "18 Aralık", "14:00", "16:00")},${slot("s-3", "19 Aralık", "10:00", "12:00")}]}}"""
        ShopBackend.logIn()
        ShopHostActivity.open()
        val intent = KoinJavaComponent.get<FeaturePaymentRouteContract>(FeaturePaymentRouteContract::class.java)
            .getIntentForPaymentSummaryActivity(RuntimeEnvironment.getApplication(), PaymentChannelModel(CheckoutChannel.MARKET.type),
                Gson().fromJson(checkout, CheckoutDetailResponse::class.java))
        summary = Robolectric.buildActivity(PaymentSummaryActivity::class.java, intent).setup()
        val shown = { ShopHostActivity.shownIn(summary!!.get()) }
        until(shown) { shown().containsAll(listOf("Randevulu Teslimat", "18 Aralık 10:00 - 12:00", "Değiştir")) }
        ShopHostActivity.clickIn(summary!!.get(), "Değiştir")
        val sheet = { ShopHostActivity.dialogsShown().flatMap { ShopHostActivity.textsOf(it) } }
        until(sheet) { sheet().containsAll(listOf("18 Aralık", "19 Aralık", "14:00 - 16:00")) }

        // As on a rotation: the sheet comes back without the checkout's callback for the slot.
        summary!!.recreate()
        until(sheet) { "14:00 - 16:00" !in sheet() }
        assertTrue(sent.toString(), sent.none { it.startsWith("PUT /v2/me/mahalle/basket/currentAmount") })
    }
}
