/*
 * Turns a product-detail network response, plus the seller and product review list responses, into
 * the UI models the product screen renders. Most functions read one ProductDetailResponse and fill
 * one model, turning most null text into empty strings and null lists into empty lists, while
 * nullable prices and spans stay null. PzSpannableText.toSpanStyle is the shared step that turns
 * server text with style data into a SpannableTextUIModel. Variant groups pass through
 * toVariantUIModel, are grouped by attribute name and become one ProductTag per name. The
 * functions keep no state and can be called in any order.
 */
package tr.com.seldefen.pazarama.extensions

import androidx.annotation.VisibleForTesting
import tr.com.seldefen.pazarama.model.CategoryListObject
import tr.com.seldefen.pazarama.model.OtherSellerModel
import tr.com.seldefen.pazarama.model.OtherSellersUIModel
import tr.com.seldefen.pazarama.model.ProductAttributesUIModel
import tr.com.seldefen.pazarama.model.ProductBasketUIModel
import tr.com.seldefen.pazarama.model.ProductCommentUIModel
import tr.com.seldefen.pazarama.model.ProductCommentsListStyle
import tr.com.seldefen.pazarama.model.ProductDescriptionUIModel
import tr.com.seldefen.pazarama.model.ProductFeaturesUIModel
import tr.com.seldefen.pazarama.model.ProductInformationUIModel
import tr.com.seldefen.pazarama.model.ProductListObject
import tr.com.seldefen.pazarama.model.ProductTag
import tr.com.seldefen.pazarama.model.SellerCommentUIModel
import tr.com.seldefen.pazarama.model.SellerCommentsListStyle
import tr.com.seldefen.pazarama.model.SellerUIModel
import tr.com.seldefen.pazarama.model.SpannableTextUIModel
import tr.com.seldefen.pazarama.model.VariantUIModel
import tr.com.seldefen.pazarama.network.request.RateReviewProductListResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerListResponse
import tr.com.seldefen.pazarama.network.response.Attribute
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.ProductGroup
import tr.com.seldefen.pazarama.network.response.PzSpannableText
import tr.com.seldefen.pazarama.network.response.SpanStyle
import tr.com.seldefen.pazarama.resources.R

/**
 * The features model shows its second attribute slot only when at least this many non-variant
 * attributes exist, so two attributes give true and one gives false.
 */
private const val NUMBER_OF_ATTRIBUTES_TO_SHOW_TOP_CONTENT = 2

@VisibleForTesting
internal fun ProductDetailResponse.toProductAttributesUIModel(): ProductAttributesUIModel {
    // Only the first image is used, and a null or empty image list yields an empty URL rather than
    // null.
    return ProductAttributesUIModel(
        attribute = this.attributes ?: emptyList(),
        displayName = this.displayName.orEmpty(),
        title = R.string.pz_product_features,
        imageUrl = this.images?.firstOrNull()?.imageUrl.orEmpty()
    )
}

internal fun ProductDetailResponse.toProductBasketUIModel(): ProductBasketUIModel {
    // favoriteCount and vatInfo are always null here, and each price stays null when the response
    // has no price block, so the UI has to cope with a missing price.
    return ProductBasketUIModel(
        discountedPriceInfo = this.prices?.discountRate?.discountRateText?.toSpanStyle(),
        discountedPrice = this.prices?.salePrice?.valueString,
        realPrice = this.prices?.listPrice?.valueString,
        favoriteCount = null,
        vatInfo = null
    )
}

@VisibleForTesting
internal fun ProductDetailResponse.toProductDescriptionUIModel(): ProductDescriptionUIModel {
    return ProductDescriptionUIModel(
        description = this.description.orEmpty(),
        descriptionUrl = this.descriptionUrl.orEmpty(),
        isHtml = this.isDescriptionHtml,
        displayName = this.displayName.orEmpty(),
        // Delivery type 5 marks a donation product
        title = if (this.deliveryOptions?.deliveryType == 5) {
            R.string.pz_product_description_donation
        } else {
            R.string.pz_product_description
        },
        imageUrl = this.images?.firstOrNull()?.imageUrl.orEmpty()
    )
}

internal fun ProductDetailResponse.toProductFeaturesUIModel(): ProductFeaturesUIModel {
    // toNotVariantAttributes runs three times over the same attributes, and each call builds a
    // fresh list, so properties and both flags see the same filtered content. For example,
    // isVariantable flags false, true, false give two properties, attributeListShow true and
    // secondAttributeShow true. Null attributes give empty properties and both flags false.
    return ProductFeaturesUIModel(
        stockInformation = this.stockInformation?.toSpanStyle(),
        fastCargoTime = this.deliveryOptions?.fastCargoTimeText?.toSpanStyle(),
        cargoTime = this.deliveryOptions?.cargoTimeText?.toSpanStyle(),
        firmName = this.brandName.orEmpty(),
        displayName = this.displayName.orEmpty(),
        properties = this.attributes?.toNotVariantAttributes() ?: emptyList(),
        point = null,
        commentsNumber = null,
        attributeListShow = this.attributes?.toNotVariantAttributes()?.isNotEmpty() == true,
        secondAttributeShow = (this.attributes?.toNotVariantAttributes()?.size ?: 0) >= NUMBER_OF_ATTRIBUTES_TO_SHOW_TOP_CONTENT
    )
}

/**
 * Always returns exactly two entries, the attribute model first and the description model second;
 * plus returns a new list rather than adding to the mutable one.
 */
fun ProductDetailResponse.toProductInformationUIModel(): List<ProductInformationUIModel> {
    return mutableListOf<ProductInformationUIModel>()
        .plus(this.toProductAttributesUIModel())
        .plus(this.toProductDescriptionUIModel())
}

@Suppress("Unused")
internal fun ProductDetailResponse.toProductCommentsUIModel(): Nothing? {
    return null
}

internal fun ProductDetailResponse.toOtherSellersUIModel(): List<OtherSellersUIModel> {
    val otherSellerList = mutableListOf<OtherSellersUIModel>()
    // Builds one OtherSellersUIModel per entry of otherSellers, in source order, and null
    // otherSellers gives an empty list. pzPrice and salePrice both take the seller's salePrice.
    this.otherSellers?.forEach { otherSeller ->
        otherSellerList.add(
            OtherSellersUIModel(
                pzPrice = otherSeller.salePrice,
                sellerId = otherSeller.sellerId,
                productSellerId = otherSeller.productSellerId,
                sellerName = otherSeller.sellerName,
                salePrice = otherSeller.salePrice,
                listPrice = otherSeller.listPrice,
                plusPrice = otherSeller.plusPrice,
                fastCargoTime = otherSeller.deliveryOptions?.fastCargoTimeText?.toSpanStyle(),
                cargoTime = otherSeller.deliveryOptions?.cargoTimeText?.toSpanStyle(),
                cargoPriceText = otherSeller.deliveryOptions?.cargoPriceText?.toSpanStyle(),
                differentProductPrice = otherSeller.differentProductPrice?.toSpanStyle(),
                badge = otherSeller.deliveryOptions?.badges,
                url = otherSeller.imageUrl,
                otherSellerRatingInformation = otherSeller.otherSellerRatingInformation,
                predictDiscountInfo = otherSeller.predictDiscountInfo,
                discountRate = otherSeller.discountRate,
                sellerTags = otherSeller.sellerTags
            )
        )
    }
    return otherSellerList
}

/**
 * Missing rate count, comment count and rating default to 0 or 0.0, while sellerCalculatedRating
 * is copied as given. totalCount is copied from the page response into every entry, so each item
 * carries the overall count.
 */
@Suppress("Unused")
internal fun RateReviewSellerListResponse.toPreviewSellerUIModel(): SellerCommentsListStyle {
    val data = arrayListOf<SellerCommentUIModel>()
    this.sellerByProducts?.forEach {
        data.add(
            SellerCommentUIModel(
                sellerCalculatedRating = it.sellerCalculatedRating,
                sellerRateCount = it.sellerRateCount ?: 0,
                calculatedRating = it.calculatedRating ?: 0.0,
                sellerName = it.sellerName,
                sellerCommentCount = it.sellerCommentCount ?: 0,
                sellerId = it.sellerId,
                modifierDate = it.modifierDate,
                isVip = it.isVip,
                totalCount = this.pageResponse?.totalCount
            )
        )
    }
    return SellerCommentsListStyle(
        sellerComments = data
    )
}

@Suppress("Unused")
internal fun RateReviewProductListResponse.toPreviewUIModel(): ProductCommentsListStyle {
    val data = arrayListOf<ProductCommentUIModel>()
    // rate passes through Int before Float, so the model holds whole values only. A null rate
    // gives 0.0f and a null likeCount gives 0. Null entries are dropped from both lists, but a
    // null commentImages list stays null while a null productAttributes list becomes empty.
    this.comments?.forEach {
        data.add(
            ProductCommentUIModel(
                rate = it.rate?.toInt()?.toFloat() ?: 0.0f,
                likeCount = it.likeCount?.toInt() ?: 0,
                commentDate = it.commentDate,
                comment = it.comment,
                nameSurname = it.customerName,
                city = it.cityName,
                seller = it.seller,
                isSolved = it.isSolved,
                solutionText = it.solutionText,
                productAttributes = it.productAttributes?.filterNotNull() ?: emptyList(),
                commentImages = it.commentImages?.filterNotNull()
            )
        )
    }
    return ProductCommentsListStyle(comments = data)
}

internal fun ProductDetailResponse.toProductListModelForBrand(): ProductListObject {
    // The title falls back from brandName to the subText of the first style in allBrandText, then
    // to an empty string. productListReq is null when allBrandsUrl is missing.
    return ProductListObject(
        title = this.brandName ?: this.allBrandText?.styles?.getOrNull(0)?.subText ?: "",
        productListReq = this.allBrandsUrl?.filter
    )
}

internal fun ProductDetailResponse.toProductListModelForCategory(): ProductListObject {
    // Same fallback chain as the brand model, using categoryName, allCategoryText and
    // allCategoryUrl.
    return ProductListObject(
        title = this.categoryName ?: this.allCategoryText?.styles?.getOrNull(0)?.subText ?: "",
        productListReq = this.allCategoryUrl?.filter
    )
}

internal fun ProductDetailResponse.toProductListModelForCategories(): CategoryListObject {
    val categories = mutableListOf<String>()
    // Names for which spaceToUnderline returns null are skipped, so the list can be shorter than
    // categories; order is kept.
    this.categories?.forEach { category ->
        category.categoryName.spaceToUnderline()?.let {
            categories.add(it)
        }
    }
    return CategoryListObject(
        categoryList = categories
    )
}

internal fun ProductDetailResponse.toOtherSeller(): OtherSellerModel {
    // sellerCount is preformatted text with a leading space and parentheses, so three other
    // sellers give " (3)" and a null or empty list gives " (0)".
    return OtherSellerModel(
        name = this.name.orEmpty(),
        displayName = this.displayName.orEmpty(),
        imageUrl = this.images?.getOrNull(0)?.imageUrl.orEmpty(),
        sellerCount = " (${this.otherSellers?.size ?: 0})",
        list = this.toOtherSellersUIModel()
    )
}

@VisibleForTesting
internal fun ProductDetailResponse.toSellerUIModel(): SellerUIModel {
    // logoUrl is always empty here. isOtherSeller is false for both a null and an empty
    // otherSellers list.
    return SellerUIModel(
        sellerId = this.sellerId.orEmpty(),
        sellerName = this.sellerName.orEmpty(),
        logoUrl = "",
        otherSellerNumber = " (${this.otherSellers?.size ?: 0})",
        isOtherSeller = this.otherSellers?.isNotEmpty() == true,
        sellerRating = this.sellerRating
    )
}

@VisibleForTesting
internal fun List<Attribute>.toNotVariantAttributes(): List<Attribute> {
    // Keeps only attributes whose isVariantable is false, in their original order.
    val notVariantAttributes = mutableListOf<Attribute>()
    this.forEach {
        if (!it.isVariantable) {
            notVariantAttributes.add(it)
        }
    }
    return notVariantAttributes
}

internal fun ProductGroup.toVariantUIModel(): VariantUIModel {
    // The attribute value is trimmed, and a null value becomes an empty name.
    return VariantUIModel(
        name = this.attributeValue?.trim().orEmpty(),
        sellerId = this.sellerId,
        productId = this.productId,
        isOpen = this.isOpen,
        isSelected = this.isSelected
    )
}

/**
 * A null entry still produces a tag, with an empty tagName and null tagList.
 */
internal fun Map.Entry<String?, List<VariantUIModel>>?.toProductTag(): ProductTag {
    return ProductTag(
        tagName = this?.key.orEmpty(),
        tagList = this?.value
    )
}

// The second variant group is only added when explicitly requested
internal fun ProductDetailResponse?.toProductTagList(addSecondVariantToo: Boolean? = false): List<ProductTag> {
    // Only an explicit false selects this branch; both true and null take the else branch and
    // append the second group. So calling with null behaves like passing true.
    return if (addSecondVariantToo == false) {
        // Each variant is paired with its attributeName before grouping, so a group whose entries
        // carry two different names yields two tags. A null group contributes no tags.
        emptyList<ProductTag>()
            .plus(
                this?.firstVariantGroup
                    ?.map { it.toVariantUIModel() to it.attributeName }
                    ?.toProductTagList() ?: emptyList<ProductTag>()
            )
    } else {
        emptyList<ProductTag>()
            .plus(
                this?.firstVariantGroup
                    ?.map { it.toVariantUIModel() to it.attributeName }
                    ?.toProductTagList() ?: emptyList<ProductTag>()
            )
            .plus(
                this?.secondVariantGroup
                    ?.map { it.toVariantUIModel() to it.attributeName }
                    ?.toProductTagList() ?: emptyList<ProductTag>()
            )
    }
}

@VisibleForTesting
internal fun List<Pair<VariantUIModel, String?>>?.toProductTagList(): List<ProductTag>? {
    // groupBy keeps first-seen key order and the order of variants under each key. For example,
    // names Color, Size, Color give a Color tag with two variants followed by a Size tag with one.
    // A null attributeName forms its own key, which toProductTag turns into an empty tagName.
    return this
        ?.groupBy({ it.second }, { it.first })
        ?.map { it.toProductTag() }
}

@VisibleForTesting
internal fun PzSpannableText.toSpanStyle(): SpannableTextUIModel? {
    // Without text no model is built, even when styles exist. textStyleInfo covers the whole
    // text, while styles carries one style per styled substring.
    return this.text?.let { title ->
        SpannableTextUIModel(
            text = title,
            backgroundColor = this.textStyleInfo?.backgroundColor,
            textStyleInfo = SpanStyle(
                text = title,
                bold = this.textStyleInfo?.bold,
                italic = this.textStyleInfo?.italic,
                size = this.textStyleInfo?.size,
                textColor = this.textStyleInfo?.textColor
            ),
            styles = this.styles?.map {
                // Each style entry becomes a SpanStyle holding its own subText. A null styles list
                // stays null rather than becoming empty.
                SpanStyle(
                    text = it.subText,
                    bold = it.bold,
                    italic = it.italic,
                    size = it.size,
                    textColor = it.textColor
                )
            }
        )
    }
}
