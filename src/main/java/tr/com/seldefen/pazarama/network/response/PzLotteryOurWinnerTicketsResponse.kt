/*
 * Holds a page of winning tickets with paging data and a total approximate prize. Only the ticket
 * list may be null, and no field has a default.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzLotteryOurWinnerTicketsResponse(
    val winnerTicketList: List<WinnerTicketList>?,
    val pagedResponse: PagedResponse,
    val totalApproximatePrizes: PzPrice
) : Parcelable
