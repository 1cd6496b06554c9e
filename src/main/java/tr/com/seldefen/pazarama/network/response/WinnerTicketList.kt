package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WinnerTicketList(
    val drawId: String? = null,
    val ticketNo: String? = null,
    val drawDateString: String? = null,
    val updatedDrawDateString: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val approximatePrizes: PzPrice? = null
) : Parcelable
