package tr.com.seldefen.pazarama.orders

import com.mirabex.parakod.utils.createHomeIntent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.orders.R as Orders
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity
import tr.com.seldefen.pazarama.until
import java.time.Duration

/**
 * Cancelling part of an order in the shop's shell (its tab stack holds the screens): the backend's
 * mode "2" lists the products, one is picked with a reason, the campaign warning is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class OrderPartialCancelTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        val bodies = mapOf(
            "/v2/me/order/v2/o1/detail" to """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1",
                "orderNumber":"PZ-1001"},"orderOperation":{"cancelAvailable":true,"cancelButtonName":"Siparişi İptal Et"}}}""",
            "/v2/me/order/o1/cancel" to """{"success":true,"data":{"cancelMode":"2",
                "cancelTypes":[{"type":3,"name":"Vazgeçtim"},{"type":4,"name":"Yanlış ürün"}],
                "sellerProductGroups":[{"seller":{"sellerId":"s1","sellerName":"Kupa Dükkanı"},"products":[
                {"id":"i1","name":"Kırmızı kupa","actionableQuantity":1},{"id":"i2","name":"Mavi tabak","actionableQuantity":1}]}]}}"""
        )
        sent = ShopBackend.answer(server) { request, body ->
            when {
                request.requestUrl!!.encodedPath != "/v2/me/order/cancel/partial" ->
                    bodies[request.requestUrl!!.encodedPath] ?: """{"success":true}"""
                "\"customerConfirmed\":false" in body ->
                    """{"success":true,"data":{"confirmationMessages":["Kampanya indirimi geri alınacak."]}}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
    }

    @Test
    fun aPickedProductIsCancelledWithItsReasonOnceTheWarningIsConfirmed() {
        ShopBackend.logIn()
        ShopHostActivity.prepare()
        val controller = Robolectric.buildActivity(PazaramaHomeActivity::class.java,
            RuntimeEnvironment.getApplication().createHomeIntent()).setup()
        val home = controller.get()
        val shown = { ShopHostActivity.shownIn(home) }
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java)
            .launchOrderDetail(home, "o1", "", null)
        until(shown) { "Siparişi İptal Et" in shown() }

        ShopHostActivity.clickIn(home, "Siparişi İptal Et")
        until(shown) { "Mavi tabak" in shown() }
        ShopHostActivity.clickIn(home, id = Orders.id.checkBoxOrderItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))     // a finger's pause
        home.findViewById<InputView>(Orders.id.reasonInput).editText.performClick()
        until(shown) { "Yanlış ürün" in shown() }
        ShopHostActivity.clickIn(home, "Yanlış ürün")
        ShopHostActivity.clickIn(home, "Seçimi Tamamla")
        ShopHostActivity.clickIn(home, id = Orders.id.btnCancelDemand)
        until(shown) { "Kampanya indirimi geri alınacak." in shown() }
        ShopHostActivity.clickIn(home, "Evet")

        until(shown) { "İptal talebiniz alındı." in shown() && "Kırmızı kupa" in shown() }
        val cancels = sent.filter { it.startsWith("POST /v2/me/order/cancel/partial") }
        assertTrue(cancels.toString(), cancels.size == 2 && cancels.all { "\"productId\":\"i1\"" in it &&
            "\"refundType\":4" in it && "\"sellerId\":\"s1\"" in it && "i2" !in it } && "\"customerConfirmed\":true" in cancels[1])
        controller.pause().stop().destroy()      // the shop's theme tracker keeps resumed activities
    }

    @Test
    fun aProductOfAnotherSellerCanBePickedOnceTheFirstSellersProductIsUntickedAgain() {
        ShopBackend.answer(server,
            "/v2/me/order/v2/o1/detail" to """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1",
                "orderNumber":"PZ-1001"},"orderOperation":{"cancelAvailable":true,"cancelButtonName":"Siparişi İptal Et"}}}""",
            "/v2/me/order/o1/cancel" to """{"success":true,"data":{"cancelMode":"2","cancelTypes":[{"type":3,"name":"Vazgeçtim"}],
                "sellerProductGroups":[{"seller":{"sellerId":"s1","sellerName":"Kupa Dükkanı"},"products":[{"id":"i1","name":"Kırmızı kupa"}]},
                {"seller":{"sellerId":"s2","sellerName":"Bardak Evi"},"products":[{"id":"i3","name":"Çay bardağı"}]}]}}""")
        ShopBackend.logIn()
        ShopHostActivity.prepare()
        val controller = Robolectric.buildActivity(PazaramaHomeActivity::class.java,
            RuntimeEnvironment.getApplication().createHomeIntent()).setup()
        val home = controller.get()
        val shown = { ShopHostActivity.shownIn(home) }
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java)
            .launchOrderDetail(home, "o1", "", null)
        until(shown) { "Siparişi İptal Et" in shown() }
        ShopHostActivity.clickIn(home, "Siparişi İptal Et")
        until(shown) { "Çay bardağı" in shown() }
        fun row(name: String): View {
            fun find(view: View): View? = when {
                view.id == Orders.id.itemProductName && (view as TextView).text == name -> view.parent as View
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            return find(home.window.decorView)!!
        }
        val tick = { name: String -> row(name).findViewById<View>(Orders.id.checkBoxOrderItem).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

        tick("Kırmızı kupa")
        tick("Kırmızı kupa")
        tick("Çay bardağı")

        assertTrue(shown().toString(), row("Çay bardağı").findViewById<InputView>(Orders.id.reasonInput).isShown)
        controller.pause().stop().destroy()
    }
}
