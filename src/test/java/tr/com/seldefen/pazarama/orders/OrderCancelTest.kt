package tr.com.seldefen.pazarama.orders

import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.until

/** Cancelling a whole order from its detail (the cancel button, the backend's mode "all", the confirmation sheet). */
@RunWith(RobolectricTestRunner::class)
class OrderCancelTest {

    private lateinit var server: MockWebServer
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
        sent = ShopBackend.answer(server,
            "/v2/me/order/v2/o1/detail" to """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1",
                "orderNumber":"PZ-1001"},"orderOperation":{"cancelAvailable":true,"cancelButtonName":"Siparişi İptal Et"}}}""",
            "/v2/me/order/o1/cancel" to """{"success":true,"data":{"cancelMode":"1"}}"""
        )
    }

    @After
    fun tearDown() {
        ShopBackend.logOut()
        ShopBackend.stop(server)
    }

    @Test
    fun aConfirmedCancelCancelsTheOrderByItsNumber() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java)
            .launchOrderDetail(host, "o1", "", null)
        until({ host.shown() }) { "Siparişi İptal Et" in host.shown() }

        host.click("Siparişi İptal Et")
        until({ host.shown() }) { "Evet" in host.shown() }
        host.click("Evet")

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/order/cancelOrder/PZ-1001 ") } }
    }
}
