/*
 * Carries a follower count and its display text, each null when not supplied.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SellerFollowerCountResponse(
    val count: Int? = null,
    val text: String? = null
) : Parcelable
