package tr.com.seldefen.pazarama.rateAndReview

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureQuestionAndAnswerNavigation
import tr.com.seldefen.pazarama.detail.ProductDetailFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.questionAnswer.QAProductDetailFragment
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/** A product's questions and answers (FeatureQuestionAndAnswerNavigation, as the product page opens it). */
@RunWith(RobolectricTestRunner::class)
class QAProductDetailFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theProductsQuestionsOfAllSellersAreListedWithTheirAnswers() {
        ShopBackend.answer(server,
            "/v2/me/product/getProductDetail" to """{"success":true,"data":{"name":"Kırmızı kupa","sellerName":"Kupa Dükkanı",
               "sellerId":"s1","productId":"p1","isDescriptionHtml":false,"isFavorite":false}}""",
            "/v2/me/QuestionAnswer/getUsersProductQuestion" to """{"success":true,"data":{"usersProductQuestions":[
               {"question":"Bulaşık makinesinde yıkanır mı?","answer":"Evet, yıkanabilir.","answerId":"a1",
                "maskedUserName":"A*** K***","sellerName":"Kupa Dükkanı","likeCount":2}],"pageResponse":{"totalCount":1}}}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureProductDetailRouteContract>(FeatureProductDetailRouteContract::class.java)
            .launchFromActivity(host, "s1", "p1", null, false)
        until({ host.shown() }) { host.screen is ProductDetailFragment && "Kupa Dükkanı" in host.shown() }

        KoinJavaComponent.get<FeatureQuestionAndAnswerNavigation>(FeatureQuestionAndAnswerNavigation::class.java)
            .launchQuestionAndAnswer(host.screen, "p1", "s1", "Kupa Dükkanı", true)

        until({ host.shown() }) {
            host.screen is QAProductDetailFragment &&
                host.shown().containsAll(listOf("Bulaşık makinesinde yıkanır mı?", "Evet, yıkanabilir."))
        }
        val asked = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
            .filter { it.requestUrl!!.encodedPath == "/v2/me/QuestionAnswer/getUsersProductQuestion" }.toList()
        assertTrue(asked.isNotEmpty())
        // Unfiltered, the questions of every seller of the product are asked for.
        assertEquals("p1", asked.first().requestUrl!!.queryParameter("ProductId"))
        assertEquals(null, asked.first().requestUrl!!.queryParameter("SellerId"))
    }

    @Test
    fun theQuestionsOpenWhenNoChoiceIsGivenForTheTabBar() {
        ShopBackend.answer(server,
            "/v2/me/QuestionAnswer/getUsersProductQuestion" to """{"success":true,"data":{"usersProductQuestions":[
               {"question":"Bulaşık makinesinde yıkanır mı?","answer":"Evet, yıkanabilir.","answerId":"a1"}],"pageResponse":{"totalCount":1}}}""")
        val host = ShopHostActivity.open()
        host.navigate(QAProductDetailFragment.newInstance("p1", "s1", "Kupa Dükkanı"))

        until({ host.shown() }) { host.screen is QAProductDetailFragment && "Bulaşık makinesinde yıkanır mı?" in host.shown() }
    }
}
