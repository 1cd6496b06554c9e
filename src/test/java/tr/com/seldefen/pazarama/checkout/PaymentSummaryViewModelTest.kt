package tr.com.seldefen.pazarama.checkout

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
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

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = ShopBackend.start(paymentRouteModule, cardsModule, basketModule, marketModule)
    }

    @After
    fun tearDown() = ShopBackend.stop(server)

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
