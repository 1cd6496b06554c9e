/*
 * Seller rating and comment-count data, Parcelable so it can pass through Android bundles.
 */
package tr.com.seldefen.pazarama.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Numeric fields default to zero, while text and VIP fields default to null.
 */
@Keep
@Parcelize
data class SellerCommentUIModel(
    val sellerCalculatedRating: Double? = 0.0,
    val sellerRateCount: Int? = 0,
    val calculatedRating: Double? = 0.0,
    val sellerName: String? = null,
    val sellerCommentCount: Int? = 0,
    val sellerId: String? = null,
    val modifierDate: String? = null,
    val isVip: Boolean? = null,
    val totalCount: Int? = 0
) : Parcelable
