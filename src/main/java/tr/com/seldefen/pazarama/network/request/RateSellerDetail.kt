/*
 * Carries a seller's rating, count and comment totals as a Parcelable value.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * All fields may be null; only isVip defaults to false.
 */
@Parcelize
@Keep
data class RateSellerDetail(
	val sellerCalculatedRating: Double? = null,
	val sellerRateCount: Int? = null,
	val calculatedRating: Double? = null,
	val sellerName: String? = null,
	val sellerCommentCount: Int? = null,
	val sellerId: String? = null,
	val modifierDate: String? = null,
	val isVip: Boolean? = false,
) : Parcelable
