package tr.com.seldefen.pazarama.checkout

import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.await
import tr.com.seldefen.pazarama.basket.di.basketModule
import tr.com.seldefen.pazarama.cards.di.cardsModule
import tr.com.seldefen.pazarama.checkout.di.paymentRouteModule
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryViewModel
import tr.com.seldefen.pazarama.market.di.marketModule
import tr.com.seldefen.pazarama.utils.Resource

/** The checkout summary (PaymentSummaryFragment's view model, as paymentRouteModule builds it). */
@RunWith(RobolectricTestRunner::class)
class PaymentSummaryViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(paymentRouteModule, cardsModule, basketModule, marketModule))
    private val server get() = shop.server

    @Test
    fun theShopCheckoutShowsTheGrandTotalOfTheBasket() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"grandTotal":{"value":349.9,"valueString":"349,90 TL"},"priceDetails":[]}}"""
        ))
        val viewModel = KoinJavaComponent.get<PaymentSummaryViewModel>(PaymentSummaryViewModel::class.java)

        viewModel.getCheckoutDetail()

        val result = viewModel.checkoutDetailLive.await { it.peekContent() !is Resource.Loading }.peekContent()
        assertEquals("349,90 TL", (result as Resource.Success).data?.grandTotal?.valueString)
        assertEquals("349,90 TL", viewModel.totalPriceWhenInstallmentSelected.value?.valueString)
        assertEquals("/v2/me/basket/checkout", server.takeRequest().path)
    }
}
