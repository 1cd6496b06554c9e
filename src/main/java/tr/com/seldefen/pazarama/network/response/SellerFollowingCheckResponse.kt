/*
 * Reports whether a seller is followed, along with a numeric follow type and optional
 * follow-to-win details.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SellerFollowingCheckResponse(
    val isFollowed: Boolean? = null,
    val followType: Int? = null,
    val followToWin: FollowToWinInfo? = null
) : Parcelable
