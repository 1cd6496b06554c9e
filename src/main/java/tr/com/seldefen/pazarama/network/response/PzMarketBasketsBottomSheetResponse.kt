/*
 * Holds one market's basket summary for a bottom sheet: its id, name, image URL, item amount and
 * cart total. The market field is mutable, so it can be set after construction.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketBasketsBottomSheetResponse(

    val marketID: String? = null,

    val marketName: String? = null,

    val marketImageUrl: String? = null,

    val cartItemAmount: Float? = null,

    val cartTotal: Float? = null,

    var market: PzMarket? = null

) : Parcelable
