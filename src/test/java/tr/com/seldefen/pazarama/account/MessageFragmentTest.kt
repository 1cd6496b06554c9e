package tr.com.seldefen.pazarama.account

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.until

/** My messages (FeatureAccountNavigation, as the customer-service menu and the MESSAGES link open it): a message opens its answer. */
@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun aMessageOpensItsAnswer() {
        ShopBackend.answer(server, "/v2/me/customerService/getCustomerRequestForm" to
            """{"success":true,"data":[{"requestNo":"T-1001","requestDescription":"Kargom gelmedi",
               "requestDateDescription":"3 Aralık","stateDescription":"Yanıtlandı",
               "responseDescription":"Kargonuz yarın teslim edilecek","responseDateDescription":"4 Aralık"}]}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchMyMessages(host)
        until({ host.shown() }) { host.shown().containsAll(listOf("T-1001", "Kargom gelmedi")) }

        host.click("Kargom gelmedi")

        until({ host.shown() }) { "Kargonuz yarın teslim edilecek" in host.shown() }
    }
}
