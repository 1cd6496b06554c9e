/*
 * Pairs a list of social video results with its paging data; both default to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SocialCommerceListResponse(
    val result: List<SocialVideoResponse>? = null,
    val pageResponse: SocialPageResponse? = null
) : Parcelable
