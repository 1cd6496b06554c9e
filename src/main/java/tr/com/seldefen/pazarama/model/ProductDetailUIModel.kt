/*
 * Carries the data for a product detail view as one immutable value: every field is nullable and
 * defaults to null, so an instance can be built from partial data and later filled in with copy.
 * It mixes UI models with network response types for the recommendation, history and
 * related-category data.
 */
package tr.com.seldefen.pazarama.model

import tr.com.seldefen.pazarama.network.response.RecommendationResponse
import tr.com.seldefen.pazarama.network.response.RelatedCategories

/**
 * isFavorite defaults to false but can still be set to null, so readers must handle three states.
 * The generated equals compares every field, lists included.
 */
data class ProductDetailUIModel(
    val name: String? = null,
    val brandName: String? = null,
    val singleImageUrl: String? = null,
    val productId: String? = null,
    val isFavorite: Boolean? = false,
    val productFeatures: ProductFeaturesUIModel? = null,
    val productComments: ProductCommentsUIModel? = null,
    val productCommentsListStyle: ProductCommentsListStyle? = null,
    val productBasket: ProductBasketUIModel? = null,
    val stockInformation: SpannableTextUIModel? = null,
    val fastCargoTime: SpannableTextUIModel? = null,
    val cargoTime: SpannableTextUIModel? = null,
    val categoryText: SpannableTextUIModel? = null,
    val brandText: SpannableTextUIModel? = null,
    val sellerModel: SellerUIModel? = null,
    val productInformation: List<ProductInformationUIModel>? = null,
    val recommendationList: List<RecommendationResponse>? = null,
    val historyProductList: List<RecommendationResponse>? = null,
    val royalGroupCode: String? = null,
    val isQuestionAnswer: Pair<Boolean, Int>? = null,
    val relatedCategories: RelatedCategories? = null,
    val sellerCommentsListStyle: SellerCommentsListStyle? = null
)
