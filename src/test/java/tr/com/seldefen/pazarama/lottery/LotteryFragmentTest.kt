package tr.com.seldefen.pazarama.lottery

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.until

/** Super Draw (FeatureLotteryNavigation, as the LOTTERY link and the SupperDraw target open it): a draw's information. */
@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun aTappedDrawShowsItsInformation() {
        ShopBackend.answer(server,
            "/v2/draw" to """{"success":true,"data":{"draws":[{"id":41,"title":"Yılbaşı çekilişi","drawDateString":"31 Aralık",
               "totalTicket":100,"remainingTicket":40}]}}""",
            "/v2/draw/41/detail" to """{"success":true,"data":{"drawId":41,"drawName":"Yılbaşı çekilişi","drawDescription":[
               {"type":"headline","content":"Büyük ödül"},{"type":"numberList","contentArray":["Bilet al","","Çekilişi bekle"]}]}}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureLotteryNavigation>(FeatureLotteryNavigation::class.java)
            .launch(host, PazaramaTabTargetScreen.SupperDraw)
        until({ host.shown() }) { "Yılbaşı çekilişi" in host.shown() }

        host.click("Yılbaşı çekilişi")

        until({ host.shown() }) { host.shown().containsAll(listOf("Büyük ödül", "1- Bilet al", "2- Çekilişi bekle")) }
    }

    @Test
    fun aDrawsInformationIsStillShownAfterTheScreenIsRecreated() {
        ShopBackend.answer(server,
            "/v2/draw" to """{"success":true,"data":{"draws":[{"id":41,"title":"Yılbaşı çekilişi","drawDateString":"31 Aralık"}]}}""",
            "/v2/draw/41/detail" to """{"success":true,"data":{"drawId":41,"drawDescription":[
               {"type":"headline","content":"Büyük ödül"},{"type":"paragraph","content":"Bilet al"}]}}""")
        ShopHostActivity.prepare()
        val opened = Robolectric.buildActivity(ShopHostActivity::class.java).setup()
        KoinJavaComponent.get<FeatureLotteryNavigation>(FeatureLotteryNavigation::class.java)
            .launch(opened.get(), PazaramaTabTargetScreen.SupperDraw)
        until({ opened.get().shown() }) { "Yılbaşı çekilişi" in opened.get().shown() }
        opened.get().click("Yılbaşı çekilişi")
        until({ opened.get().shown() }) { opened.get().shown().containsAll(listOf("Büyük ödül", "Bilet al")) }

        val host = opened.recreate().get()   // as on a rotation
        until({ host.shown() }) { host.shown().containsAll(listOf("Büyük ödül", "Bilet al")) }
        opened.pause().stop().destroy()
    }
}
