/*
 * Maps market data into analytics tag models: a stored category entity becomes a GtmCategoryModel,
 * and a MarketProduct becomes a basket item model whose quantity and position come from
 * ComposeGtmManager's shared basket list, read at call time.
 */
package tr.com.seldefen.pazarama.market.model

import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.atLeastOne
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.analytics.ComposeGtmManager
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.room.entity.MarketGtmCategoryModel

/**
 * Arguments are positional, so their order must follow GtmCategoryModel's constructor parameters.
 */
fun MarketGtmCategoryModel.convertToGtmCategoryModel() =
    GtmCategoryModel(
        categoryLevel,
        itemCategory,
        itemCategory2,
        itemCategory3,
        itemCategory4,
        itemCategory5,
        itemCategory6,
        itemCategory7,
        itemCategoryId,
        itemCategory2Id,
        itemCategory3Id,
        itemCategory4Id,
        itemCategory5Id,
        itemCategory6Id,
        itemCategory7Id,
        breadCrump
    )

fun MarketProduct.convertToMarketBasketItemGtmModel(
    index: Int = 1
): MarketBasketItemGtmModel {
    val basketLineItemList = ComposeGtmManager.basketLineItemList
    // Only the first basket line with this product id counts; quantity stays null when the list is
    // null or nothing matches.
    val quantity = basketLineItemList?.find {
        it.productId == this.id
    }?.quantity
    val orZeroQuantity = quantity.orZero()
    // A positive index is shifted by one; otherwise the product's position in the basket is used
    val position = if (index > 0) index + 1 else (basketLineItemList?.indexOfFirst {
            it.productId == this.id
        }).atLeastOne()
    // Plus price falls back to campaign price, and merchant name and previous screen name are read
    // from singletons when the model is built.
    return MarketBasketItemGtmModel(
        GtmItemModel(
            id,
            id,
            name,
            brandName,
            null,
            orZeroQuantity,
            listName,
            listId,
            position,
            null,
            PzDataManager.marketMerchantData?.merchantName
        ),
        categoryId,
        categoryName,
        PzDataManager.marketMerchantData?.merchantName,
        null,
        GtmPriceModel(
            prices?.listPrice?.value,
            prices?.discountRate,
            prices?.salePrice?.value,
            null,
            null,
            prices?.campaignPrice?.value,
            prices?.plusPrice?.value ?: prices?.campaignPrice?.value,
            prices?.salePrice?.currency
        ),
        GoogleFirebaseTagManager.getInstance().previousScreenName,
        orZeroQuantity,
        stockCount,
        null,
        null,
        null,
        null
    )
}
