package tr.com.seldefen.pazarama.rateAndReview

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureRateAndReviewNavigation
import tr.com.seldefen.pazarama.detail.ProductDetailFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.RateReviewSellerFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.RateSellerCommentsFragment
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/**
 * The ratings of a product's sellers (FeatureRateAndReviewNavigation.launchSellerAllRate, as the product page opens them)
 * and a listed seller's comments, filtered by a star row.
 */
@RunWith(RobolectricTestRunner::class)
class RateReviewSellerFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theSellersOfTheProductAreListedWithTheirRatings() {
        ShopBackend.answer(server,
            "/v2/me/product/getProductDetail" to """{"success":true,"data":{"name":"Kırmızı kupa","sellerName":"Kupa Dükkanı",
               "sellerId":"s1","productId":"p1","isDescriptionHtml":false,"isFavorite":false}}""",
            "/v2/rateReview/seller/getSellerRateList" to """{"success":true,"data":{"pageResponse":{"pageSize":10,"totalCount":1},
               "sellerByProducts":[{"sellerName":"Çini Evi","sellerId":"s2","sellerCalculatedRating":9.2,"sellerRateCount":12,
                "sellerCommentCount":3,"isVip":false}]}}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureProductDetailRouteContract>(FeatureProductDetailRouteContract::class.java)
            .launchFromActivity(host, "s1", "p1", null, false)
        until({ host.shown() }) { host.screen is ProductDetailFragment && "Kupa Dükkanı" in host.shown() }

        KoinJavaComponent.get<FeatureRateAndReviewNavigation>(FeatureRateAndReviewNavigation::class.java)
            .launchSellerAllRate(host.screen!!, "p1", "s1", "Kupa Dükkanı", null, null, "Seramik", "Kırmızı kupa")

        until({ host.shown() }) {
            host.screen is RateReviewSellerFragment && "Çini Evi" in host.shown()
        }
        val asked = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
            .first { it.requestUrl!!.encodedPath == "/v2/rateReview/seller/getSellerRateList" }
        assertEquals("p1", asked.requestUrl!!.queryParameter("ProductId"))
    }

    @Test
    fun aListedSellersCommentsAreShownAndAStarRowAsksForItsRating() {
        val sent = ShopBackend.answer(server,
            "/v2/rateReview/seller/getSellerRateList" to """{"success":true,"data":{"pageResponse":{"pageSize":10,"totalCount":1},
               "sellerByProducts":[{"sellerName":"Çini Evi","sellerId":"s2","sellerCalculatedRating":9.2,"sellerRateCount":12,
                "sellerCommentCount":3,"isVip":false}]}}""",
            "/v2/rateReview/seller/getCommentBySeller" to """{"success":true,"data":{"comments":[{"id":"c1","rate":5,
               "isLikeable":false,"comment":"Paketleme çok özenliydi","customerId":"u9","customerName":"A*** K***","cityName":"İzmir",
               "commentDate":"12.12.2026","seller":{"name":"Çini Evi"},"isSolved":false,"solutionText":""}]}}""")
        val host = ShopHostActivity.open()
        host.navigate(RateReviewSellerFragment.newInstance("p1", "s1", "Kupa Dükkanı", null, null, "Seramik", "Kırmızı kupa"))
        until({ host.shown() }) { "Çini Evi" in host.shown() }

        host.click("Çini Evi")
        until({ host.shown() }) { host.screen is RateSellerCommentsFragment && "Paketleme çok özenliydi" in host.shown() }
        host.click(id = R.id.linearLayoutFiveArea)

        until({ sent }) { sent.any { it.startsWith("GET /v2/rateReview/seller/getCommentBySeller?ProductId=p1&SellerId=s2") && "Rate=5" in it } }
    }

    @Test
    fun theRatingFilterSheetClosesWhenTheScreenIsRecreated() {
        ShopBackend.answer(server,
            "/v2/rateReview/seller/getSellerRateList" to """{"success":true,"data":{"pageResponse":{"pageSize":10,"totalCount":1},
               "sellerByProducts":[{"sellerName":"Çini Evi","sellerId":"s2","sellerCalculatedRating":9.2,"sellerRateCount":12,
                "sellerCommentCount":3,"isVip":false}]}}""")
        ShopHostActivity.prepare()
        val opened = Robolectric.buildActivity(ShopHostActivity::class.java).setup()
        opened.get().navigate(RateReviewSellerFragment.newInstance("p1", "s1", "Kupa Dükkanı", null, null, "Seramik", "Kırmızı kupa"))
        until({ opened.get().shown() }) { "Çini Evi" in opened.get().shown() }
        opened.get().click(id = R.id.linearLayoutFilterArea)
        val filterShown = { ShopHostActivity.dialogsShown().any { it.findViewById<android.view.View>(R.id.listRecyclerView) != null } }
        until({ opened.get().shown() }) { filterShown() }

        val host = opened.recreate().get()   // as on a rotation
        until({ host.shown() }) { host.screen is RateReviewSellerFragment && !filterShown() }
        opened.pause().stop().destroy()
    }
}
