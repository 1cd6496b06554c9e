/*
 * A Parcelable data class holding a nullable success flag and three optional texts for title, info
 * and warning; every field defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Suppress("MemberVisibilityCanBePrivate")
data class FollowSellerToWinResponse(
    val isSuccess: Boolean? = null,
    val title: String? = null,
    val infoText: String? = null,
    val warningMessage: String? = null) : Parcelable
