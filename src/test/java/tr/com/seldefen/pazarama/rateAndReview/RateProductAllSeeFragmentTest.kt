package tr.com.seldefen.pazarama.rateAndReview

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureRateAndReviewNavigation
import tr.com.seldefen.pazarama.detail.ProductDetailFragment
import tr.com.seldefen.pazarama.network.request.CommentOrderFilter
import tr.com.seldefen.pazarama.rateAndReview.ui.RateProductAllSeeFragment
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/** A product's reviews (FeatureRateAndReviewNavigation.launchProductAllSeeRate, as the product page opens them). */
@RunWith(RobolectricTestRunner::class)
class RateProductAllSeeFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theReviewsOfTheProductAreListed() {
        ShopBackend.answer(server,
            "/v2/me/product/getProductDetail" to """{"success":true,"data":{"name":"Kırmızı kupa","sellerName":"Kupa Dükkanı",
               "sellerId":"s1","productId":"p1","isDescriptionHtml":false,"isFavorite":false}}""",
            "/v2/rateReview/product/list" to """{"success":true,"data":{"pageResponse":{"pageSize":10,"totalCount":1},"comments":[
               {"id":"c1","rate":5,"likeCount":0,"isLikeable":true,"comment":"Rengi çok canlı, tavsiye ederim.","customerId":"u1",
                "customerName":"A*** K***","cityName":"İzmir","commentDate":"01.12.2026","seller":{"id":"s1","name":"Kupa Dükkanı",
                "isBanned":false},"isSolved":false,"solutionText":"","productAttributes":[],"commentImages":[]}]}}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureProductDetailRouteContract>(FeatureProductDetailRouteContract::class.java)
            .launchFromActivity(host, "s1", "p1", null, false)
        until({ host.shown() }) { host.screen is ProductDetailFragment && "Kupa Dükkanı" in host.shown() }

        KoinJavaComponent.get<FeatureRateAndReviewNavigation>(FeatureRateAndReviewNavigation::class.java)
            .launchProductAllSeeRate(host.screen, "p1", "s1", "Kırmızı kupa", null, null)

        until({ host.shown() }) {
            host.screen is RateProductAllSeeFragment &&
                host.shown().containsAll(listOf("Rengi çok canlı, tavsiye ederim.", "A*** K***"))
        }
        val asked = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
            .first { it.requestUrl!!.encodedPath == "/v2/rateReview/product/list" }
        assertEquals("p1", asked.requestUrl!!.queryParameter("ProductId"))
    }

    @Test
    fun aNextPageThatFailsOffersARetryThatAsksForThatPageAgain() {
        val sent = ShopBackend.answer(server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/product/getProductDetail" -> """{"success":true,"data":{"name":"Kırmızı kupa","sellerName":"Kupa Dükkanı",
                   "sellerId":"s1","productId":"p1","isDescriptionHtml":false,"isFavorite":false}}"""
                "/v2/rateReview/product/list" -> if (request.requestUrl!!.queryParameter("Page") == "2") {
                    """{"success":false,"messageCode":"RR50","userMessage":"Yorumlar alınamadı"}"""
                } else {
                    """{"success":true,"data":{"pageResponse":{"pageSize":2,"totalCount":3},"comments":[
                   {"id":"c1","rate":5,"likeCount":0,"isLikeable":true,"comment":"Rengi çok canlı, tavsiye ederim.","customerId":"u1",
                    "customerName":"A*** K***","cityName":"İzmir","commentDate":"01.12.2026","seller":{"id":"s1","name":"Kupa Dükkanı",
                    "isBanned":false},"isSolved":false,"solutionText":"","productAttributes":[],"commentImages":[]},
                   {"id":"c2","rate":4,"likeCount":0,"isLikeable":true,"comment":"Kulpu biraz küçük.","customerId":"u2",
                    "customerName":"B*** Y***","cityName":"Bursa","commentDate":"02.12.2026","seller":{"id":"s1","name":"Kupa Dükkanı",
                    "isBanned":false},"isSolved":false,"solutionText":"","productAttributes":[],"commentImages":[]}]}}"""
                }
                else -> """{"success":true}"""
            }
        }
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureProductDetailRouteContract>(FeatureProductDetailRouteContract::class.java)
            .launchFromActivity(host, "s1", "p1", null, false)
        until({ host.shown() }) { host.screen is ProductDetailFragment && "Kupa Dükkanı" in host.shown() }
        KoinJavaComponent.get<FeatureRateAndReviewNavigation>(FeatureRateAndReviewNavigation::class.java)
            .launchProductAllSeeRate(host.screen, "p1", "s1", "Kırmızı kupa", null, null)

        until({ host.shown() + sent }) { host.screen is RateProductAllSeeFragment && "Yüklenirken bir hata oluştu." in host.shown() }
        val pages = { page: Int -> sent.count { it.startsWith("GET /v2/rateReview/product/list?") && "Page=$page&" in it } }
        val firstPages = pages(1)
        host.click("Tekrar Dene")

        until({ sent }) { pages(2) >= 2 }
        assertEquals(sent.toString(), firstPages, pages(1))
    }

    @Test
    fun eachCommentOrderGoesOutInJsonAsTheCodeTheListsAskWith() {
        assertEquals(CommentOrderFilter.values().map { "\"${it.ordinal}\"" }, CommentOrderFilter.values().map { Gson().toJson(it) })
    }
}
