/*
 * Describes one seller's offer for a product, with its prices, delivery options, rating and tags,
 * as a Parcelable value; only sellerId, sellerName and otherSellerRatingInformation are non-null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading, and Keep stops code shrinking from removing
 * or renaming the class.
 */
@Parcelize
@Keep
data class Seller constructor(
    val sellerId: String,
    val productSellerId: String?,
    val sellerName: String,
    val salePrice: PzPrice?,
    val listPrice: PzPrice?,
    val plusPrice: PzPrice?,
    val isVip: Boolean?,
    val predictDiscountInfo: PredictDiscountInfo? = null,
    val deliveryOptions: DeliveryOptions?,
    val imageUrl: String?,
    val differentProductPrice: PzSpannableText?,
    val otherSellerRatingInformation: OtherSellerRatingInformation,
    val discountRate: PzDiscountRate? = null,
    val sellerTags: List<Tag>? = null
) : Parcelable
