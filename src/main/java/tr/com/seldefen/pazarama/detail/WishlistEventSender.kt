/*
 * Builds a GTM analytics model for a wishlist action and hands it to the fragment's
 * category-hierarchy view model. Product, price and store fields come from product and
 * pricingDetails. List context comes from productModel, recommendationResponse and index, and
 * variant and discount data come from the fragment's viewModel. When the Room database is ready,
 * the model is enriched with category hierarchy and dispatched at once; otherwise it is queued as
 * built.
 */
package tr.com.seldefen.pazarama.detail

import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.pazarama.extensions.GTMPrices
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.RecommendationResponse
import tr.com.seldefen.pazarama.room.RoomManager

class WishlistEventSender(
    private val product: ProductModel,
    private val pricingDetails: GTMPrices,
    private val fragment: ProductDetailFragment,
    private val productModel: ProductModel,
    private val recommendationResponse: RecommendationResponse,
    private val index: Int?
) {
    operator fun invoke() {
        // value is fixed at 0.0. itemListId comes from the fragment looking up productModel alone,
        // and customField5 is null when the fragment has no selectItemModel.
        val gtmModel = GTMModel(
            isFavorite = product.isFavorite,
            productId = product.id,
            productStoreId = product.productSellerId,
            price = pricingDetails.salePrice,
            vatlessPrice = pricingDetails.listPrice,
            campaignPrice = pricingDetails.campaignPrice,
            unitPriceValue = pricingDetails.value,
            storeId = product.sellerId,
            itemName = product.displayName,
            itemBrand = product.brandDto?.name,
            attributes = fragment.viewModel.itemVariantForAnalytics,
            parentId = product.groupCode,
            value = 0.0,
            store = product.sellerName,
            storeRate = product.sellerId,
            quantity = product.stockCount,
            leafCategoryId = productModel.categoryInfo?.id,
            itemListId = fragment.findItemListId(listOf(productModel)),
            itemListName = recommendationResponse.title,
            discount = fragment.viewModel.analyticsDiscount,
            index = index,
            customField5 = fragment.selectItemModel?.storeAdId
        )

        if (RoomManager.isPzAppDatabaseReady) {
            // If enrichment returns null, no event is dispatched for this call.
            fragment.viewModelCategoryHierarchy.enrichWithHierarchy(gtmModel)?.also {
                fragment.viewModelCategoryHierarchy.dispatchGtmEvent(
                    sendGtmEventEnum = SendGtmEventEnum.WISHLIST_EVENT,
                    gtmEvent = it
                )
            }
        } else {
            // The model is queued without enrichment, since the hierarchy lookup runs only on the
            // ready path.
            fragment.viewModelCategoryHierarchy.enqueueGtmEvent(
                sendGtmEventEnum = SendGtmEventEnum.WISHLIST_EVENT,
                gtmEvent = gtmModel
            )
        }
    }
}
