/*
 * Wraps a list of seller and product id pairs, and the list itself defaults to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductBadgesStampsSubtitlesRequest(
    val idItems: ArrayList<ProductBadgeStampSubtitleRequest>? = null
): Parcelable
