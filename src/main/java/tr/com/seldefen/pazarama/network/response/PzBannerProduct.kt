/*
 * Models one product shown inside a banner, parsed from a network response and passed between
 * Android components as a Parcelable. The price properties override ProductCardPriceModel, so code
 * that draws price cards can read them without knowing this type. The mutable vars, such as
 * itemViewed, the favorite flags, stampBadgeTags and bannerMetaData, hold state set after parsing
 * rather than values taken from the response.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzBannerProduct(
    val id: String? = null,
    val bannerId: String? = null,
    val productSellerId: String? = null,
    val name: String? = null,
    val seoUrl: String? = null,
    val displayName: String? = null,
    val imageUrl: List<String>? = null,
    override val listPrice: PzPrice? = null,
    override val salePrice: PzPrice? = null,
    override val plusPrice: PzPrice? = null,
    val priceDetails: PriceDetails? = null,
    @SerializedName("minPriceLast30Days") override val minPriceThirtyDays: Boolean? = null,
    override var minPriceLast30DaysText: String? = null,
    var minPriceLast30DaysToolTip: String? = null,
    override val discountRate: PzDiscountRate?,
    val brandDto: PzBannerBrandDto? = null,
    val sellerId: String? = null,
    val isFavoriteShow: Boolean? = null,
    val isVariantable: Boolean? = null,
    val categoryInfo: RelatedCategoryModel? = null,
    val installmentCount: Int? = null,
    val starCount: String? = null,
    val starRate: Double? = null,
    val basketRate: String? = null,
    val basketPrice : PzPrice? = null,
    val cargoInfo : String? = null,
    val onlyToday : String? = null,
    val isVariantableStr : String? = null,
    val productRating: Double? = null,
    val productCommentCount: Int? = null,
    val campaignPrice: PzPrice? = null,
    var itemViewed: Boolean = false,
    val brand: String? = null,
    @SerializedName("categoryId") val _categoryId: String? = null,
    val stockCount: Int? = null,
    override val predictDiscountInfo: PredictDiscountInfo? = null,
    var stampBadgeTags: ArrayList<Tag>? = arrayListOf(),
    var isFavoriteProduct: Boolean = false,
    var favoriteActionFromLogin: Boolean = false,
    var favoriteActionTaken : Boolean = false,
    var bannerMetaData : BannerMetaData? = null,
    var sellerName: String? = null,
    val superWatchInfo: ProductDetailBannerInfo? = null,
) : Parcelable, ProductCardPriceModel {
    // Falls back to the related category's id when no explicit category id was sent
    val categoryId: String? get() = _categoryId ?: categoryInfo?.id

}
