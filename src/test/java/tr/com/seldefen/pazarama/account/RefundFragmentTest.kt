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

/** The account's returns (FeatureAccountNavigation.launchRefundList, as the account menu opens it). */
@RunWith(RobolectricTestRunner::class)
class RefundFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theReturnsOfTheBackendAreListed() {
        ShopBackend.answer(server, "/order/getRefund" to
            """{"success":true,"data":[{"id":"r1","sellerName":"Kupa Dükkanı","orderNumber":1001,"refundNumber":7,
               "refundTypeName":"İade onaylandı","refundStatus":1}]}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchRefundList(host)

        until({ host.shown() }) { host.shown().containsAll(listOf("1001", "Kupa Dükkanı", "İade onaylandı")) }
    }
}
