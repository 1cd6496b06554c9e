package tr.com.seldefen.pazarama.orders

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.orders.R as Orders
import tr.com.seldefen.pazarama.orders.ui.detail.insurances.InsurancePolicyCancelFragment
import tr.com.seldefen.pazarama.orders.ui.insurance.InsuranceTransactionsFragment
import tr.com.seldefen.pazarama.until

/** An insured order item's policies (the detail's insurance button): one policy is cancelled. */
@RunWith(RobolectricTestRunner::class)
class InsurancePolicyCancelTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        val policy = """{"orderItemId":"ins-1","name":"Ekran Kırılma Sigortası","quantity":1,"cancelled":false}"""
        sent = ShopBackend.answer(server,
            "/v2/me/order/v2/o1/detail" to """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1","orderNumber":"PZ-1001"},
                "sellers":[{"seller":{"sellerId":"s1","sellerName":"Kupa Dükkanı"},"productGroups":[{"products":[
                {"orderId":"o1","orderItemId":"i1","quantity":1,"product":{"productId":"p1","name":"Akıllı telefon"},
                "insurances":[$policy],"orderItemOperation":{"insuranceAvailable":true}}]}]}]}}""",
            "/v2/me/order/insurance/items" to """{"success":true,"data":{"delivered":true,"insurances":[$policy]}}""",
            "/v2/me/order/insurance/policy/cancel" to """{"success":true,"data":{"header":"Talebiniz alındı",
                "subject":"Poliçe iptali"}}"""
        )
    }

    @Test
    fun aTickedPolicyIsCancelledForItsOrderItemOnceConfirmed() {
        ShopBackend.logIn()
        val host = ShopHostActivity.openOrder()
        until({ host.shown() }) { "Akıllı telefon" in host.shown() }

        host.click("Sigorta İşlemleri")
        until({ host.shown() }) { host.screen is InsuranceTransactionsFragment && "Ekran Kırılma Sigortası" in host.shown() }
        host.click(id = Orders.id.btnPolicyCancel)
        until({ host.shown() }) { host.screen?.view?.findViewById<android.view.View>(Orders.id.checkbox)?.isShown == true }
        host.click(id = Orders.id.checkbox)
        host.click(id = Orders.id.btnPolicyCancel)
        host.click("Evet")

        until({ host.shown() }) { "Talebiniz alındı" in host.shown() }
        val cancel = sent.single { it.startsWith("PUT /v2/me/order/insurance/policy/cancel") }
        listOf("\"orderId\":\"o1\"", "\"orderItemId\":\"i1\"", "\"orderItemId\":\"ins-1\"").forEach { assertTrue(cancel, it in cancel) }
    }

    @Test
    fun theInsuranceOperationsScreenStillShowsTheItemsPoliciesAfterItIsRecreated() {
        ShopBackend.logIn()
        ShopHostActivity.prepare()
        val opened = Robolectric.buildActivity(ShopHostActivity::class.java).setup()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchOrderDetail(opened.get(), "o1", "", null)
        until({ opened.get().shown() }) { "Akıllı telefon" in opened.get().shown() }
        opened.get().click("Sigorta İşlemleri")
        until({ opened.get().shown() }) { opened.get().screen is InsuranceTransactionsFragment && "Ekran Kırılma Sigortası" in opened.get().shown() }

        val host = opened.recreate().get()   // as on a rotation

        until({ host.shown() }) { host.screen is InsuranceTransactionsFragment && host.shown().containsAll(listOf("Akıllı telefon", "Ekran Kırılma Sigortası")) }
        opened.pause().stop().destroy()
    }

    @Test
    fun aPolicyIsStillCancelledForItsOrderItemAfterTheCancelScreenIsRecreated() {
        ShopBackend.logIn()
        ShopHostActivity.prepare()
        val opened = Robolectric.buildActivity(ShopHostActivity::class.java).setup()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchOrderDetail(opened.get(), "o1", "", null)
        until({ opened.get().shown() }) { "Akıllı telefon" in opened.get().shown() }
        opened.get().click("Sigorta İşlemleri")
        until({ opened.get().shown() }) { opened.get().screen is InsuranceTransactionsFragment && "Ekran Kırılma Sigortası" in opened.get().shown() }
        opened.get().click(id = Orders.id.btnPolicyCancel)
        until({ opened.get().shown() }) { opened.get().screen is InsurancePolicyCancelFragment }

        val host = opened.recreate().get()   // as on a rotation
        until({ host.shown() }) { host.screen?.view?.findViewById<android.view.View>(Orders.id.checkbox)?.isShown == true }
        host.click(id = Orders.id.checkbox)
        host.click(id = Orders.id.btnPolicyCancel)
        host.click("Evet")

        until({ sent }) { sent.any { it.startsWith("PUT /v2/me/order/insurance/policy/cancel") && "\"orderId\":\"o1\"" in it && "\"orderItemId\":\"ins-1\"" in it } }
        opened.pause().stop().destroy()
    }
}
