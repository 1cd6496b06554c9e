package tr.com.seldefen.pazarama.lottery

import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.until

/**
 * Super Draw results (FeatureLotteryNavigation, as the LOTTERY_RESULTS link opens it): a finished draw and its winning
 * tickets; our winners (as the LOTTERY_OUR_WINNERS link opens it): the won draws, a lucky ticket's number copied.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryResultsFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun aFinishedDrawShowsItsWinningTickets() {
        ShopBackend.answer(server, "/v2/draw/results/1/10" to
            """{"success":true,"data":{"pagedResponse":{"totalCount":1},"drawResultDataList":[{"drawId":41,
               "name":"Yılbaşı çekilişi","date":"2026-12-31T20:00:00","winningNumbers":[{"no":"A-1001"},{"no":"B-2002"}]}]}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureLotteryNavigation>(FeatureLotteryNavigation::class.java)
            .launch(host, PazaramaTabTargetScreen.SupperDrawResults)

        until({ host.shown() }) { host.shown().containsAll(listOf("Yılbaşı çekilişi", "A-1001", "B-2002")) }
    }

    @Test
    fun ourWinnersListTheWonDrawsAndALuckyTicketsNumberIsCopied() {
        ShopBackend.answer(server, "/v2/draw/ourWinnerTickets/1/10" to
            """{"success":true,"data":{"pagedResponse":{"totalCount":1},"totalApproximatePrizes":{"valueString":"250.000 TL"},
               "winnerTicketList":[{"drawId":"41","ticketNo":"A-1001","title":"Yılbaşı çekilişi","drawDateString":"31 Aralık",
               "approximatePrizes":{"valueString":"100.000 TL"}}]}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureLotteryNavigation>(FeatureLotteryNavigation::class.java)
            .launch(host, PazaramaTabTargetScreen.SupperOurWinnersWon)

        until({ host.shown() }) { host.shown().containsAll(listOf("Yılbaşı çekilişi", "100.000 TL", "250.000 TL")) }
        host.click(host.shown().first { it.endsWith(": A-1001") })
        until({ ShopHostActivity.noticesIn(host) }) { "A-1001 Kopyalandı" in ShopHostActivity.noticesIn(host) }
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("A-1001", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }
}
