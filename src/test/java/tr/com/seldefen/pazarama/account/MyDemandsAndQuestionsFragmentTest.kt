package tr.com.seldefen.pazarama.account

import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.account.ui.myDemands.detail.MyQuestionDetailFragment
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.network.request.DemandAndQuestionType
import tr.com.seldefen.pazarama.until

/**
 * My requests and questions (FeatureAccountNavigation.launchMyDemand and launchMyQuestion, as the account menu and the
 * DEMAND and MY_SELLER_QUESTIONS links open them): a request, and a question to a seller, open the seller's answer; the
 * backend's "none" refusal of the questions is the empty page.
 */
@RunWith(RobolectricTestRunner::class)
class MyDemandsAndQuestionsFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun aRequestOpensTheSellersAnswer() {
        ShopBackend.answer(server, "/v2/me/customerService/getCustomerRequestForm" to
            """{"success":true,"data":[{"requestNo":"T-2002","orderNo":"PZ-1001","requestDescription":"Ürün kırık geldi",
               "requestDateDescription":"5 Aralık","stateDescription":"Yanıtlandı","sellerName":"Deniz Giyim",
               "responseDescription":"Yenisini gönderiyoruz","responseDateDescription":"6 Aralık"}]}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java)
            .launchMyDemand(host, DemandAndQuestionType.MY_DEMANDS)
        until({ host.shown() }) { host.shown().containsAll(listOf("T-2002", "PZ-1001")) }

        host.click("T-2002")

        until({ host.shown() }) { host.shown().containsAll(listOf("Ürün kırık geldi", "Yenisini gönderiyoruz")) }
    }

    @Test
    fun theFilterOpensOnceTheRequestsLoadAfterAFailedLoad() {
        var asked = 0
        ShopBackend.answer(server) { request, _ ->
            if (request.requestUrl!!.encodedPath != "/v2/me/customerService/getCustomerRequestForm") """{"success":true}"""
            else if (asked++ == 0) """{"success":false,"userMessage":"Talepler şu an alınamıyor"}"""
            else """{"success":true,"data":[{"requestNo":"T-2002","orderNo":"PZ-1001","stateDescription":"Yanıtlandı"}]}"""
        }
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java)
            .launchMyDemand(host, DemandAndQuestionType.MY_DEMANDS)
        until { asked == 1 }
        host.click(id = R.id.all_questions)
        host.click(id = R.id.all_demands)
        until({ host.shown() }) { "T-2002" in host.shown() }

        host.click(id = R.id.filterLayout)

        until({ host.shown() }) { "İşlemde" in host.shown() }
    }

    @Test
    fun aQuestionToASellerOpensItsAnswer() {
        ShopBackend.answer(server, "/v2/me/QuestionAnswer/getUserProductQuestions" to
            """{"success":true,"data":{"pageResponse":{"totalCount":1},"userAskedQuestions":[{"questionId":"q1","productId":"p1",
               "productName":"Kırmızı kupa","sellerId":"s1","sellerName":"Kupa Dükkanı","question":"Bulaşık makinesinde yıkanır mı?",
               "answer":"Evet, yıkanabilir"}]}}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java)
            .launchMyQuestion(host, DemandAndQuestionType.MY_QUESTIONS)
        until({ host.shown() }) { "Bulaşık makinesinde yıkanır mı?" in host.shown() }

        host.click("Bulaşık makinesinde yıkanır mı?")

        until({ host.shown() }) { host.screen is MyQuestionDetailFragment && "Evet, yıkanabilir" in host.shown() }
    }

    /** The backend's R&R69 refusal means the member has asked nothing: the empty page, with no try-again. */
    @Test
    fun questionsRefusedWithTheNoneCodeShowTheEmptyPage() {
        ShopBackend.answer(server, "/v2/me/QuestionAnswer/getUserProductQuestions" to
            """{"success":false,"messageCode":"R&R69","userMessage":"Soru bulunamadı"}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java)
            .launchMyQuestion(host, DemandAndQuestionType.MY_QUESTIONS)
        val none = host.getString(tr.com.seldefen.pazarama.resources.R.string.pz_no_question_no_request)

        until({ host.shown() }) { host.shown().containsAll(listOf(none, "Ana Sayfa")) }
        assertFalse(host.findViewById<android.view.View>(tr.com.seldefen.pazarama.components.R.id.tryAgain)?.isShown == true)
    }
}
