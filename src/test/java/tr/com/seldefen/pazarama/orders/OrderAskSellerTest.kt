package tr.com.seldefen.pazarama.orders

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.orders.ui.askseller.OrderAskSellerFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.questionAnswer.QASuccessFragment
import tr.com.seldefen.pazarama.until
import java.time.Duration
import tr.com.seldefen.pazarama.orders.R as Orders
import tr.com.seldefen.pazarama.rateAndReview.R as Reviews

/**
 * Asking a seller about an order (the order detail's seller button → a product → the question form, private to the order);
 * the seller's products are listed again after the screen is recreated.
 */
@RunWith(RobolectricTestRunner::class)
class OrderAskSellerTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server,
            "/v2/me/order/v2/o1/detail" to """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1","orderNumber":"1001"},
                "sellers":[{"seller":{"sellerId":"s1","sellerName":"Kupa Dükkanı"},"askSellerButtonVisible":true,"askSellerButtonText":"Satıcıya Sor",
                "productGroups":[{"products":[{"product":{"productId":"p1","name":"Kırmızı kupa"},"quantity":1}]}]}]}}""",
            "/v2/QuestionAnswer/questionTopics" to """{"success":true,"data":[{"id":"t1","topic":"Ürün"},{"id":"t2","topic":"Kargo"}]}""",
            "/v2/me/QuestionAnswer/userQuestion" to """{"success":true,"data":{}}"""
        )
    }

    @Test
    fun aQuestionAboutAnOrderedProductIsSentPrivatelyWithTheOrderNumber() {
        ShopBackend.logIn()
        val host = ShopHostActivity.openOrder()
        until({ host.shown() }) { "Satıcıya Sor" in host.shown() }

        host.click("Satıcıya Sor")
        until({ host.shown() }) { "Kırmızı kupa" in host.shown() }
        host.click("Kırmızı kupa")
        host.click(id = Orders.id.askButton)

        until({ host.shown() to sent }) { sent.any { "/v2/QuestionAnswer/questionTopics" in it } && host.screen?.view?.findViewById<InputView>(Reviews.id.inputContent) != null }
        ShopBackend.settle(server)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.screen!!.requireView().findViewById<InputView>(Reviews.id.inputContent).editText.performClick()
        until({ host.shown() }) { "Kargo" in host.shown() }
        host.click("Kargo")
        host.screen!!.requireView().findViewById<InputView>(Reviews.id.question_comment).editText.setText("Ne zaman kargoya verilir?")
        host.click(id = Reviews.id.question_btn)

        until({ host.shown() to sent }) { host.screen is QASuccessFragment }
        val asked = sent.first { it.startsWith("PUT /v2/me/QuestionAnswer/userQuestion") }
        listOf("\"productId\":\"p1\"", "\"sellerId\":\"s1\"", "\"topicId\":\"t2\"", "\"isPrivate\":true", "\"orderNumber\":1001", "Ne zaman kargoya verilir?")
            .forEach { assertTrue(asked, it in asked) }
    }

    @Test
    fun theSellersProductsAreListedAgainAfterTheScreenIsRecreated() {
        ShopBackend.logIn()
        ShopHostActivity.prepare()
        val opened = Robolectric.buildActivity(ShopHostActivity::class.java).setup()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchOrderDetail(opened.get(), "o1", "", null)
        until({ opened.get().shown() }) { "Satıcıya Sor" in opened.get().shown() }
        opened.get().click("Satıcıya Sor")
        until({ opened.get().shown() }) { "Kırmızı kupa" in opened.get().shown() }

        val host = opened.recreate().get()

        until({ host.shown() }) { host.screen is OrderAskSellerFragment && host.shown().containsAll(listOf("Kupa Dükkanı", "Kırmızı kupa")) }
        opened.pause().stop().destroy()
    }
}
