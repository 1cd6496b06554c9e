package tr.com.seldefen.pazarama.lottery

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryActivity
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.until

/** Super Draw basket (FeatureLotteryNavigation, as the draws page's basket icon opens it): a verified adult buys the tickets. */
@RunWith(RobolectricTestRunner::class)
class LotteryBasketFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/draw" -> """{"success":true,"data":{"draws":[{"id":41,"title":"Yılbaşı çekilişi","drawDateString":"31 Aralık",
                    "amount":{"value":25.0,"valueString":"25,00 TL"},"totalTicket":100,"remainingTicket":40}]}}"""
                "/v2/me/mpi/mernis/masked" -> """{"success":true,"data":{"isMernisVerified":true,"isGTE18":true,
                    "verifiedCustomer":{"mernisId":"m-7","name":"Ayşe","surname":"Yılmaz"}}}"""
                "/v2/me/mpi/basket" -> """{"success":true,"data":{"basketId":"b-1"}}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
    }

    @After
    fun tearDown() {
        PzDataManager.basketList = mutableListOf()
    }

    @Test
    fun aVerifiedAdultBuysTheTicketsOfTheBasket() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureLotteryNavigation>(FeatureLotteryNavigation::class.java)
            .launch(host, PazaramaTabTargetScreen.SupperDraw)
        until({ host.shown() }) { "Yılbaşı çekilişi" in host.shown() }
        host.click(id = R.id.btnAddBasket)
        host.click(id = R.id.btnAddBasket)
        host.click(id = R.id.basketIcon)
        until({ host.shown() }) { host.screen is tr.com.seldefen.pazarama.lottery.ui.LotteryBasketFragment && "Yılbaşı çekilişi" in host.shown() }

        host.click(id = R.id.item_basket_confirm_basket)
        until({ host.shown() }) { host.shown().any { "Ayşe" in it } }
        host.click(id = R.id.contButton)

        until({ sent }) { sent.any { it.startsWith("PUT /v2/me/mpi/basket") && "\"mernisId\":\"m-7\"" in it && "\"drawId\":41,\"quantity\":2" in it } }
        val app = RuntimeEnvironment.getApplication()
        until { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == PaymentSummaryActivity::class.java.name } }
    }
}
