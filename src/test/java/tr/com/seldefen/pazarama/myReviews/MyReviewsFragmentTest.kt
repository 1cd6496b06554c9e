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
import tr.com.seldefen.pazarama.myReviews.ui.MyReviewsFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.RateSellerFragment
import tr.com.seldefen.pazarama.until

/** My reviews, product and seller pages (FeatureMyReviewsNavigation, as my account opens it). */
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

    @Test
    fun aSellerWaitingForARatingIsListedAndItsRateButtonOpensTheSellersRating() {
        val sent = ShopBackend.answer(server, "/v2/me/rateReview/seller/getSellerList" to
            """{"success":true,"data":{"counts":[{"status":"0","count":1}],"sellers":[{"sellerId":"s2","sellerName":"Çini Evi",
               "orderNumber":1002,"orderDateString":"02.12.2026","isSellerActive":true}]}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureMyReviewsNavigation>(FeatureMyReviewsNavigation::class.java).launchMyReviewsFragment(host, 1)
        sellerPage(host)
        until({ host.shown() }) { "Çini Evi" in host.shown() }
        host.click(id = R.id.btnCreatePreview)

        until({ host.shown() }) { host.screen is RateSellerFragment }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/rateReview/seller/getSellerList") && "\"status\":0" in it })
    }

    /**
     * The pager is on the page the link's tab index names (1, the sellers) as its scroll ends: Robolectric does not run
     * a pager's smooth scroll, and a pager already at 1 ignores a jump to 1, so it jumps there from 0; then the seller
     * page is waited for (on a loaded machine the product page could still be the one shown).
     */
    private fun sellerPage(host: ShopHostActivity) {
        until { host.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)?.currentItem == 1 }
        val pager = host.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        pager.setCurrentItem(0, false)
        pager.setCurrentItem(1, false)
        until({ host.shown() }) { (pager.adapter as MyReviewsFragment.ViewPagerAdapter).fragments[1].view?.isShown == true }
    }
}
