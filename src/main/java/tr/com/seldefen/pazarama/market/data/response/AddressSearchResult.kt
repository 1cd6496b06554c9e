/*
 * Describes one search result by id, title and description; pzCoordinates has no default and is
 * non-null, so every instance must supply it, while mesafe stays optional.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AddressSearchResult(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val pzCoordinates: PzCoordinates,
    val mesafe: Int? = null
) : Parcelable
