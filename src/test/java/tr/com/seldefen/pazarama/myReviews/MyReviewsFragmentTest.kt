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

/** My reviews, product and seller pages (FeatureMyReviewsNavigation, as my account opens it); a page that failed to load. */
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

    @Test
    fun aSellerPageThatFailedToLoadIsAskedAgainFromItsTryAgainButton() {
        var failed = false
        ShopBackend.answer(server) { request, _ ->
            when {
                request.requestUrl!!.encodedPath != "/v2/me/rateReview/seller/getSellerList" -> """{"success":true}"""
                !failed -> { failed = true; """{"success":false,"userMessage":"Değerlendirmeleriniz yüklenemedi"}""" }
                else -> """{"success":true,"data":{"counts":[{"status":"0","count":1}],"sellers":[{"sellerId":"s2",
                    "sellerName":"Çini Evi","orderNumber":1002,"isSellerActive":true}]}}"""
            }
        }
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureMyReviewsNavigation>(FeatureMyReviewsNavigation::class.java).launchMyReviewsFragment(host, 1)
        sellerPage(host)
        val tryAgain = tr.com.seldefen.pazarama.components.R.id.tryAgain
        val page = { (host.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).adapter as MyReviewsFragment.ViewPagerAdapter).fragments[1].requireView() }
        fun shown(id: Int = tryAgain, view: android.view.View = page()): android.view.View? = view.takeIf { it.isShown }?.let {
            if (it.id == id) it else (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { i -> shown(id, g.getChildAt(i)) } }
        }
        // The page's state view shows its try-again button while it loads too (its listener is set with the error):
        // the error's text is waited for.
        until({ host.shown() }) { shown() != null && (shown(tr.com.seldefen.pazarama.components.R.id.error) as? android.widget.TextView)?.text?.isNotBlank() == true }
        host.click(id = tryAgain)

        until({ host.shown() }) { "Çini Evi" in host.shown() && shown() == null }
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
