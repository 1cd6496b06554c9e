/*
 * Models the product detail payload that Gson fills from JSON and that Android passes between
 * components as a Parcelable generated by @Parcelize. Most fields are nullable, and
 * `pageNotFoundInfo` and `faqInsuranceModuleName` are read from the JSON keys named in their
 * @SerializedName. The two methods split `sellerTags` by view type into the verified-seller tag
 * and the rest.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductDetailResponse(
    val name: String?,
    val displayName: String?,
    val sellerName: String?,
    val description: String?,
    val descriptionUrl: String?,
    val isDescriptionHtml: Boolean,
    val isFavorite: Boolean,
    val brandId: String,
    val brandName: String?,
    val code: String,
    val stockCode: String,
    val stockCount: Int?,
    val attributes: List<Attribute>?,
    val categories: List<CategoryDetail>?,
    val images: List<ProductDetailImage>?,
    val paymentTypeList: List<paymentType>?,
    val prices: Prices?,
    val priceDetails: PriceDetails? = null,
    val installments: String?,
    val firstVariantGroup: List<ProductGroup>?,
    val secondVariantGroup: List<ProductGroup>?,
    val deliveryOptions: DeliveryOptions?,
    val otherSellers: List<Seller>?,
    val allCategoryText: PzSpannableText?,
    val allBrandText: PzSpannableText?,
    val allCategoryUrl: Filter?,
    val categoryName: String,
    val allBrandsUrl: Filter?,
    val sellerId: String?,
    val productId: String?,
    val shareUrl: String?,
    val comment: Comment?,
    val sellerRating: Double?,
    val stockInformation: PzSpannableText?,
    val productSellerId: String?,
    @SerializedName("pageNotFound")
    val pageNotFoundInfo: PageNotFoundModel? = null,
    val royalGroupCode: String? = null,
    var categoryTags: List<String>? = emptyList(),
    val categoryId: String? = null,
    val sellerRatingDescriptionTitle: String? = null,
    val sellerRatingDescription: String? = null,
    val productInfoForm: ProductInfoForm? = null,
    val insuranceDetails: List<Insurance?>? = null,
    @SerializedName("faqModuleName")
    val faqInsuranceModuleName: String? = null,
    val faqText: String? = null,
    val insuranceInfoWebViewUrl: String? = null,
    val deliveryRegions: List<String>? = null,
    val bannerInfo: ProductDetailBannerInfo? = null,
    val productCommercialDetails: ProductCommercialDetails? = null,
    val productVoiceUrl: String? = null,
    val sellerTags: List<Tag>? = null
) : Parcelable {

    // View type 8 marks the verified-seller tag.
    fun filterTagsExceptVerifiedSellerTag(): List<Tag>? = sellerTags?.filter { it.viewType != 8 }
    // Gives the first tag with view type 8, or null when `sellerTags` is null or has no such tag.
    // Used with the filter above it splits the list: view types [3, 8, 5] give [3, 5] and the
    // type-8 tag. If there are two type-8 tags, only the first is returned here, but the filter
    // drops both.
    fun getVerifiedSellerTag(): Tag? = sellerTags?.firstOrNull { it.viewType == 8 }
}
