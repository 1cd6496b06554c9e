package tr.com.seldefen.pazarama.myReviews

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureMyReviewsNavigation
import tr.com.seldefen.pazarama.until

/** My reviews, product page (FeatureMyReviewsNavigation, as my account opens it). */
@RunWith(RobolectricTestRunner::class)
class MyReviewsFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theProductsWaitingForAReviewAreListed() {
        ShopBackend.answer(server, "/v2/me/rateReview/product/getCommentListForStatus" to
            """{"success":true,"data":{"counts":[{"status":"0","count":1},{"status":"1","count":0}],"orderItemsList":[
               {"sellerId":"s1","productId":"p1","sellerName":"Kupa Dükkanı","productName":"Kırmızı kupa","orderNumber":1001,
                "orderDateString":"01.12.2026"}]}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureMyReviewsNavigation>(FeatureMyReviewsNavigation::class.java).launchMyReviewsFragment(host, 0)

        until({ host.shown() }) { "Kırmızı kupa" in host.shown() }
        val asked = ShopBackend.bodiesSentTo(server, "/v2/me/rateReview/product/getCommentListForStatus")
        // The rateable status (the first filter) is asked for first.
        assertTrue(asked.toString(), asked.first().contains("\"status\":0"))
    }
}
