package tr.com.seldefen.pazarama.lottery

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.until

/** My Super Draw tickets (FeatureLotteryNavigation, as the LOTTERY_TICKETS link opens it): a draw's ticket numbers. */
@RunWith(RobolectricTestRunner::class)
class LotteryMyTicketsFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theTicketsOfABoughtDrawAreListed() {
        ShopBackend.answer(server, "/v2/me/draw/orders/1/10/0" to
            """{"success":true,"data":{"draws":[{"drawName":"Yılbaşı çekilişi","drawDate":"2026-12-31T20:00:00","quantity":2,
               "amount":{"valueString":"50,00 TL"},"totalAmount":{"valueString":"100,00 TL"},
               "tickets":[{"no":"A-1001","status":0},{"no":"A-1002","status":0}]}]}}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureLotteryNavigation>(FeatureLotteryNavigation::class.java)
            .launch(host, PazaramaTabTargetScreen.SupperDrawTickets)
        until({ host.shown() }) { host.shown().containsAll(listOf("Yılbaşı çekilişi", "100,00 TL")) }

        host.click(id = R.id.show_orders_button)

        until({ host.shown() }) { host.shown().containsAll(listOf("A-1001", "A-1002")) }
    }
}
