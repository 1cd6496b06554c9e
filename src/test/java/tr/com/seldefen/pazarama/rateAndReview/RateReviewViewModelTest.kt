package tr.com.seldefen.pazarama.rateAndReview

import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.await
import tr.com.seldefen.pazarama.network.request.RateReviewProductRequest
import tr.com.seldefen.pazarama.rateAndReview.di.rateAndReviewModule
import tr.com.seldefen.pazarama.rateAndReview.ui.RateReviewViewModel
import tr.com.seldefen.pazarama.utils.Resource

/** Writing a product review (RateProductFragment's view model, as rateAndReviewModule builds it). */
@RunWith(RobolectricTestRunner::class)
class RateReviewViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(rateAndReviewModule))
    private val server get() = shop.server

    @Test
    fun aProductReviewIsSentAndItsThanksShown() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"successMessage":"Değerlendirmen alındı","rate":4}}"""
        ))
        val viewModel = KoinJavaComponent.get<RateReviewViewModel>(RateReviewViewModel::class.java)

        viewModel.getRateReviewProductRes(
            RateReviewProductRequest(1001L, "p-1", "s-1", 4, "Güzel ürün", isVisibleName = false)
        )

        val result = viewModel.rateReviewProductEvent.await { it.peekContent() !is Resource.Loading }.peekContent()
        assertEquals("Değerlendirmen alındı", (result as Resource.Success).data?.successMessage)
        val request = server.takeRequest()
        assertEquals("/v2/me/rateReview/product", request.path)
        assertEquals(
            """{"orderNumber":1001,"productId":"p-1","sellerId":"s-1","rate":4,"comment":"Güzel ürün","isVisibleName":false}""",
            request.body.readUtf8()
        )
    }
}
