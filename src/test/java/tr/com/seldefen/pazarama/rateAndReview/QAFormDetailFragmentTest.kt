package tr.com.seldefen.pazarama.rateAndReview

import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureQuestionAndAnswerNavigation
import tr.com.seldefen.pazarama.detail.ProductDetailFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.questionAnswer.QAFormDetailFragment
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/** A question to the seller (FeatureQuestionAndAnswerNavigation, as the product's Q&A opens the form): it goes once a topic, a text and the share type are picked. */
@RunWith(RobolectricTestRunner::class)
class QAFormDetailFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun aQuestionGoesOutAsTheTappedShareTypeSays() {
        ShopBackend.answer(server,
            "/v2/me/product/getProductDetail" to """{"success":true,"data":{"name":"Kırmızı kupa","sellerName":"Kupa Dükkanı",
               "sellerId":"s1","productId":"p1","isDescriptionHtml":false,"isFavorite":false}}""",
            "/v2/QuestionAnswer/questionTopics" to """{"success":true,"data":[{"id":"t1","topic":"Ürün özellikleri"}]}""",
            "/v2/me/QuestionAnswer/userQuestion" to """{"success":true,"data":{"question":"Kupa bulaşık makinesine girer mi?"}}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureProductDetailRouteContract>(FeatureProductDetailRouteContract::class.java)
            .launchFromActivity(host, "s1", "p1", null, false)
        until({ host.shown() }) { host.screen is ProductDetailFragment && "Kupa Dükkanı" in host.shown() }
        KoinJavaComponent.get<FeatureQuestionAndAnswerNavigation>(FeatureQuestionAndAnswerNavigation::class.java)
            .launchQuestionFormDetail(host.screen, "p1", "s1", "Kupa Dükkanı", null, true, false)
        until({ host.shown() }) { host.screen is QAFormDetailFragment }
        until { generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.any { it.path!!.startsWith("/v2/QuestionAnswer/questionTopics") } }
        ShopBackend.settle(server)

        host.findViewById<InputView>(R.id.inputContent).editText.performClick()
        until({ host.shown() }) { "Ürün özellikleri" in host.shown() }
        host.click("Ürün özellikleri")
        host.findViewById<InputView>(R.id.question_comment).editText.setText("Kupa bulaşık makinesine girer mi?")
        val ask = host.findViewById<View>(R.id.question_btn)
        assertFalse(ask.isEnabled)
        host.findViewById<View>(R.id.rdButtonSharePublic).performClick()
        assertTrue(ask.isEnabled)
        host.click(id = R.id.question_btn)

        until { generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
            .filter { it.method == "PUT" && it.path == "/v2/me/QuestionAnswer/userQuestion" }
            .any { it.body.readUtf8().let { body -> "\"isPrivate\":false" in body && "\"topicId\":\"t1\"" in body } } }
    }
}
