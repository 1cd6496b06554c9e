/*
 * Holds one product as Gson reads it from a response and as it is parcelled between Android
 * components. Server fields sit beside mutable screen state such as favourite flags, selected
 * image and dot indexes, list position and whether the item was viewed. The price, discount and
 * category properties are overridden to satisfy ProductUIModel and ProductCardPriceModel. Two
 * computed properties derive analytics numbers from salePrice and predictDiscountInfo, passing
 * missing values through orZero.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orZero

/**
 * Keep stops shrinking from removing or renaming the fields that Gson matches by name, and the
 * JSON key minPriceLast30Days is read into minPriceThirtyDays.
 */
@Keep
@Parcelize
data class ProductModel(
    val id: String? = null,
    val productSellerId: String? = null,
    val name: String? = null,
    val displayName: String? = null,
    val imageUrl: List<String>? = null,
    val imageUrl_S: List<String>? = null,
    val imageUrl_M: List<String>? = null,
    val imageUrl_L: List<String>? = null,
    val imageUrl_XL: List<String>? = null,
    override val listPrice: PzPrice? = null,
    override val salePrice: PzPrice? = null,
    override val plusPrice: PzPrice? = null,
    val priceDetails: PriceDetails? = null,
    @SerializedName("minPriceLast30Days")
    override val minPriceThirtyDays: Boolean? = null,
    override var minPriceLast30DaysText: String? = null,
    var minPriceLast30DaysToolTip: String? = null,
    override val discountRate: PzDiscountRate? = null,
    val sellerId: String? = null,
    val sellerName: String? = null,
    val brandDto: BrandDtoModel? = null,
    val installmentCount: Int? = null,
    val starCount: String? = null,
    val starRate: Double? = null,
    val basketRate: String? = null,
    val cargoInfo: String? = null,
    val onlyToday: String? = null,
    var isFavorite: Boolean? = false,
    var isFavoriteShow: Boolean? = null,
    var isVariantable: Boolean? = false,
    val isVariantableStr: String? = null,
    val productRating: Double? = null,
    val productCommentCount: Int? = null,
    val groupCode: String? = null,
    override val predictDiscountInfo: PredictDiscountInfo? = null,
    override val categoryInfo: RelatedCategoryModel? = null,
    val stockCount: Int? = null,
    var itemViewed: Boolean = false,
    var position: Int? = 0,
    var stampBadgeTags: ArrayList<Tag>? = arrayListOf(),
    var stampBadgeState: StampBadgeState? = null,
    var selectedImageIndex: Int = 0,
    var selectedDotIndex: Int = 0,
    val displayRank: Int? = null,
    var favoriteActionFromLogin: Boolean = false,
    var categoryId: String? = null,
    var variantNames: String? = null,
    val superWatchInfo: ProductDetailBannerInfo? = null,
    var product: BasketItem? = null,
    val insuranceDetails: List<InsuranceDetails>? = null,
    val insuranceInfoWebViewUrl: String? = null,
) : Parcelable, ProductUIModel, ProductCardPriceModel {

    // Prefers the predicted discount price whenever it has a value, without checking the
    // predictDiscount flag, and otherwise uses the sale price. For example, predicted 80 and sale
    // 100 give 80.
    val analyticsValue: Double
        get() = predictDiscountInfo?.predictDiscountPrice?.value ?: salePrice?.value.orZero()

    // Sale price minus predicted discount price, only when a predicted discount applies
    val analyticsDiscount: Double
        get() {
            // takeIf yields null when the flag is false or missing, so the result falls to orZero
            // of null.
            val salePriceValue = salePrice?.value.takeIf { predictDiscountInfo?.predictDiscount.orFalse() }
            val discountedPrice = predictDiscountInfo?.predictDiscountPrice?.value
            // With sale 100, predicted 80 and the flag true, this returns 20. A missing predicted
            // price subtracts orZero of null from the sale price.
            return salePriceValue?.let { it - discountedPrice.orZero() }.orZero()
        }
}
