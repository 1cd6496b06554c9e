/*
 * Parcelable response pairing a nullable seller list with nullable per-status review counts.
 */
package tr.com.seldefen.pazarama.myReviews.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MyReviewsSellerResponse(
    val sellers: List<MyReviewsSeller>?,
    val counts: List<ReviewFilter>?
) : Parcelable
