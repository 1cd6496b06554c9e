package tr.com.seldefen.pazarama.rateAndReview

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.orders.ui.detail.OrderDetailFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.RateSellerFragment
import tr.com.seldefen.pazarama.until

/** Rating an order's seller (the order detail's "rate the seller" → RateSellerFragment → its questions answered). */
@RunWith(RobolectricTestRunner::class)
class RateSellerFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theAnsweredQuestionsAreSentForTheOrdersSellerAndTheOrderComesBack() {
        ShopBackend.answer(server,
            "/v2/me/order/v2/o1/detail" to """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1","orderNumber":"1001"},
               "sellers":[{"seller":{"sellerId":"s1","sellerName":"Kupa Dükkanı"},"rateable":true,"productGroups":[{"products":[]}]}]}}""",
            "/v2/rateReview/seller/questions" to """{"success":true,"data":[{"id":"q1","question":"Ürün özenle paketlenmiş miydi?"}]}""",
            "/v2/me/rateReview/seller" to """{"success":true,"data":{"successMessage":"Değerlendirmeniz alındı"}}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.openOrder()
        until({ host.shown() }) { "Satıcıyı Değerlendir" in host.shown() }

        host.click("Satıcıyı Değerlendir")
        until({ host.shown() }) { host.screen is RateSellerFragment && "Ürün özenle paketlenmiş miydi?" in host.shown() }
        host.click(id = R.id.thumb_layout_up)
        host.click("Değerlendir")

        until({ host.shown() }) { host.screen is OrderDetailFragment }
        val sent = ShopBackend.bodiesSentTo(server, "/v2/me/rateReview/seller")
        assertTrue(sent.toString(), sent.any { "\"orderNumber\":1001" in it && "\"sellerId\":\"s1\"" in it &&
            "\"questionId\":\"q1\",\"answerCode\":1" in it })
    }
}
