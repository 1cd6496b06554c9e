/*
 * Parcelable video detail list with a total count and a banner location id; every field defaults
 * to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SocialVideoDetailListResponse(
    val videoDetails: List<SocialVideoResponse>? = null,
    val totalCount: Int? = null,
    val bannerLocationId: String? = null
) : Parcelable
