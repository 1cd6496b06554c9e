/*
 * Parcelable address search result: a nullable SearchResponse list plus an Int actionStatus, both
 * defaulting to null.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketAddressSearchResponse(
    val response: List<SearchResponse>? = null,
    val actionStatus: Int? = null
) : Parcelable
