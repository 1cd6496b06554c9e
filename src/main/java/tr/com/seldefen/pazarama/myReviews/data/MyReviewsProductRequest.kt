/*
 * Parcelable request value carrying a status and a day count, which default to 0 and 180.
 */
package tr.com.seldefen.pazarama.myReviews.data

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MyReviewsProductRequest(
    val status: Int = 0,
    val dayCount: Int = 180
) : Parcelable
