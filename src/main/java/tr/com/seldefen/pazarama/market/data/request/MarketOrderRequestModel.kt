/*
 * Carries the inputs for a market order query: dateCount and orderType must be passed explicitly,
 * though either may be null, while pager defaults to null.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.request.PagerInputModel

@Keep
@Parcelize
data class MarketOrderRequestModel(
    val dateCount: Int?,
    val orderType: Int?,
    val pager: PagerInputModel? = null
): Parcelable
