package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One hit of the market's address search (MarketAddressSearchResponse.response): a point of
 * interest (poiId) or a street (csId), its two text lines, its coordinates (enlem = latitude,
 * boylam = longitude) and its distance (mesafe), as SearchResultsEffect reads them.
 */
@Keep
@Parcelize
data class SearchResponse(
    val poiId: String? = null,
    val csId: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val enlem: Double? = null,
    val boylam: Double? = null,
    val mesafe: Int? = null
) : Parcelable
