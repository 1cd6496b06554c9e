/*
 * Holds one customer review with its rating, like count, author, city, date and an optional seller
 * rating.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * In constructor calls, an omitted rate becomes 0, isLikeable false and seller null, while
 * likeCount must always be given.
 */
@Keep
@Parcelize
data class Comment(
    val id: String?,
    val rate: Int? = 0,
    val likeCount: Int,
    val isLikeable: Boolean = false,
    val comment: String?,
    val customerName: String?,
    val cityName: String?,
    val commentDate: String?,
    val seller: SellerRate? = null,
) : Parcelable
