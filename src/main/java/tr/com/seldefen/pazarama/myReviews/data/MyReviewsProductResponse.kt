/*
 * Parcelable response that pairs a nullable list of MyReviewsProduct items with a nullable list of
 * ReviewFilter counts.
 */
package tr.com.seldefen.pazarama.myReviews.data

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Both lists may be null, so callers must treat a missing list apart from an empty one.
 */
@Keep
@Parcelize
data class MyReviewsProductResponse(
    val orderItemsList: List<MyReviewsProduct>?,
    val counts: List<ReviewFilter>?,
) : Parcelable
