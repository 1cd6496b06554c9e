/*
 * One page of orders: the list may be null, while pageResponse is required and has no default.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.PageResponse

@Keep
@Parcelize
data class MarketOrderListResponse(
    val orders: List<MarketOrderDTO>? = null,
    val pageResponse: PageResponse
) : Parcelable
