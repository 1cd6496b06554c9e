/*
 * Describes one lottery entry from a network response and makes it Parcelable, so it can be passed
 * between Android components. Every field is nullable, so absent values stay null.
 */
package tr.com.seldefen.pazarama.network

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.PzPrice

@Keep
@Parcelize
data class PzLotteryListResponse(
    val id: Int? = null,
    val date: String? = null,
    val drawDateString: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val updatedDrawDate: String? = null,
    val updatedDrawDateString: String? = null,
    val amount: PzPrice? = null,
    val totalTicket: Int? = null,
    val remainingTicket: Int? = null,
    val isClosedForSale: Boolean? = null,
    val title: String? = null,
    val titleAbreviated: String? = null,
    val description: List<Description>? = null,
    val descriptionAbreviated: String? = null,
    val image: PzLotteryListResponseImage? = PzLotteryListResponseImage(),
    val approximateValueOfPrizes: ApproximateValueOfPrizes? = null,
    val numberOfPrizes: Int? = null,
    val isMultipleRewards: Boolean? = null,
    val sellerId: String? = null,
    val sellerName: String? = null,
    val drawCategory: Int? = null
):Parcelable
