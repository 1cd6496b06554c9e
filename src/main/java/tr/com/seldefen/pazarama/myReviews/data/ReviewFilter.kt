/*
 * Parcelable pairing of one review status with its review count.
 */
package tr.com.seldefen.pazarama.myReviews.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReviewFilter(
    val status: ReviewsFilterType,
    val count: Int
) : Parcelable
