/*
 * Holds one seller's offer for a product as a Parcelable UI model: prices, cargo texts, badges,
 * rating and seller tags. The overridden price fields satisfy ProductCardPriceModel. Two helpers
 * split sellerTags into the verified-seller tag and all other tags.
 */
package tr.com.seldefen.pazarama.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.Badge
import tr.com.seldefen.pazarama.network.response.OtherSellerRatingInformation
import tr.com.seldefen.pazarama.network.response.PredictDiscountInfo
import tr.com.seldefen.pazarama.network.response.PriceDetails
import tr.com.seldefen.pazarama.network.response.ProductCardPriceModel
import tr.com.seldefen.pazarama.network.response.PzDiscountRate
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.Tag

/**
 * Parcelize writes every constructor property to the parcel, so each property type must be
 * parcelable. The mutable position and stockCount also take part in the generated equals and
 * hashCode.
 */
@Parcelize
data class OtherSellersUIModel(
    val pzPrice: PzPrice?,
    val sellerId: String,
    val productSellerId: String?,
    val sellerName: String,
    override val salePrice: PzPrice?,
    override val listPrice: PzPrice?,
    override val plusPrice: PzPrice?,
    val priceDetails: PriceDetails? = null,
    val fastCargoTime: SpannableTextUIModel? = null,
    val cargoTime: SpannableTextUIModel? = null,
    val cargoPriceText: SpannableTextUIModel? = null,
    val badge: List<Badge>?,
    val url: String?,
    val differentProductPrice: SpannableTextUIModel?,
    val otherSellerRatingInformation: OtherSellerRatingInformation,
    override val predictDiscountInfo: PredictDiscountInfo? = null,
    var position:Int = 0,
    var stockCount:Int = 0,
    override val minPriceThirtyDays: Boolean? = null,
    override var minPriceLast30DaysText: String? = null,
    override val discountRate: PzDiscountRate? = null,
    val sellerTags: List<Tag>? = null
) : Parcelable, ProductCardPriceModel {

    // Tags with view type 8 are the verified seller tag
    fun filterTagsExceptVerifiedSellerTag(): List<Tag>? {
        // Yields null when sellerTags is null, and keeps the original order otherwise. For
        // example, view types [3, 8, 5] give [3, 5].
        return sellerTags?.let { listOfTags ->
            mutableListOf<Tag>().apply {
                listOfTags.forEach { tag ->
                    if (tag.viewType != 8) {
                        add(tag)
                    }
                }
            }
        }
    }

    fun getVerifiedSellerTag(): Tag? {
        // Returns only the first view type 8 tag. Any further ones are dropped both here and by
        // the filter above.
        return sellerTags?.firstOrNull { tag ->
            tag.viewType == 8
        }
    }
}
