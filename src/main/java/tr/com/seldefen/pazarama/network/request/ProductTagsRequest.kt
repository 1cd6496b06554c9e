/*
 * Parcelable request carrying badge, stamp and subtitle items and a location code, both null by
 * default.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductTagsRequest(
    val items: ArrayList<ProductBadgeStampSubtitleRequest>? = null,
    val location: Int? = null
) : Parcelable
