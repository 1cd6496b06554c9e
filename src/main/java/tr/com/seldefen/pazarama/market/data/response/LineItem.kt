/*
 * Holds one market basket line from the API and turns it into tag-manager analytics models. The
 * type is parcelable so it can be passed between screens. Both converters also read shared global
 * state: this product's position in ComposeGtmManager.basketLineItemList, plus the merchant name
 * and the selected delivery slot's branch from PzDataManager. The parameterless converter reports
 * the line's own quantity and totals. The parameterised pair reports a quantity change.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.atLeastOne
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.analytics.ComposeGtmManager
import tr.com.seldefen.pazarama.market.model.GtmItemModel
import tr.com.seldefen.pazarama.market.model.GtmPriceModel
import tr.com.seldefen.pazarama.market.model.MarketBasketItemGtmModel
import tr.com.seldefen.pazarama.network.response.MarketProductType
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.Tags

@Keep
@Parcelize
data class LineItem(
    val id: String? = null,
    val productId: String? = null,
    val stockId: String? = null,
    val brandId: String? = null,
    val categoryId: String? = null,
    val brand: String? = null,
    val title: String? = null,
    val type: Int? = null,
    val seoUrl: String? = null,
    val image: String? = null,
    val quantity: Double? = null,
    val minBuyingQuantity: Double? = null,
    val maxBuyingQuantity: Double? = null,
    val productStock: Double? = null,
    val quantityIncrease: Double? = null,
    val listingPrice: PzPrice? = null,
    val sellingPrice: PzPrice? = null,
    val totalVAT: PzPrice? = null,
    val totalAmount: PzPrice? = null,
    val totalDiscountedAmount: PzPrice? = null,
    val totalDiscountAmount: PzPrice? = null, // It is discount amount
    val plusPrice: PzPrice? = null,
    val unitAmount: PzPrice? = null,
    val discounts: List<Discount>? = null,
    val isAddButtonVisible: Boolean? = null,
    val removed: Boolean? = null,
    val message: Message? = null,
    val tag: Tags? = null
) : Parcelable {

    var listId: String? = null
    var listName: String? = null

    /**
     * Per-unit discount and price are the line totals divided by quantity.atLeastOne(). The list
     * price is passed through undivided.
     */
    fun convertLineItemToGtmModel() = MarketBasketItemGtmModel(
        GtmItemModel(
            productId = productId,
            itemId = productId,
            itemName = title,
            itemBrand = brand,
            itemVariant = MarketProductType.getNameOfTypeValue(this@LineItem.type)?.lowercase(),
            itemQuantity = this@LineItem.quantity.orZero(),
            itemListName = listName,
            itemListId = listId,
            index = ComposeGtmManager.basketLineItemList?.indexOfFirst {
                // indexOfFirst gives -1 when the product is not in the basket list, and index is
                // null when that list is null.
                it.productId == productId
            },
            affiliation = PzDataManager.marketMerchantData?.merchantName
        ),
        categoryId = categoryId,
        priceModel = GtmPriceModel(
            listPrice = listingPrice?.value,
            discount = totalDiscountAmount?.value?.let {
                it / quantity.atLeastOne()
            },
            price = totalDiscountedAmount?.value?.let {
                it / quantity.atLeastOne()
            },
            plusDiscount = if (plusPrice != null) {
                sellingPrice?.value?.let {
                    it - this@LineItem.plusPrice?.value.orZero()
                }
            } else null,
            itemPrice = unitAmount?.value,
            currency = sellingPrice?.currency
        ),
        quantity = quantity,
        stockCount = productStock,
        locationId = PzDataManager.lastSelectedMarketDeliverySlot?.branchId
    )

    /**
     * Inside this method, this.quantity is the stored line quantity, while quantity is the new
     * amount from the caller. Example: previousQuantity 5 with a stored quantity of 3 gives
     * removedQuantity 2.
     */
    fun convertLineItemToMarketProductWithParams(
        quantity: Double,
        previousQuantity: Double,
        value: Double?
    ): MarketBasketItemGtmModel {
        return convertLineItemToGtmModel(
            quantity = quantity,
            removedQuantity = previousQuantity - this.quantity.orZero(),
            value = value
        )
    }

    /**
     * The quantity parameter shadows the property throughout this body, so every division and
     * itemQuantity use the caller's amount. Unlike the parameterless converter, this one also
     * divides listPrice, takes price directly from value, leaves itemVariant null and sends
     * removedQuantity as quantityChange too.
     */
    fun convertLineItemToGtmModel(
        quantity: Double,
        removedQuantity: Double,
        value: Double?
    ): MarketBasketItemGtmModel {
        return MarketBasketItemGtmModel(
            GtmItemModel(
                productId = productId,
                itemId = productId,
                itemName = title,
                itemBrand = brand,
                itemVariant = null,
                itemQuantity = quantity.orZero(),
                itemListId = listId,
                itemListName = listName,
                index = ComposeGtmManager.basketLineItemList?.indexOfFirst {
                    it.productId == productId
                },
                affiliation = PzDataManager.marketMerchantData?.merchantName
            ),
            categoryId = categoryId,
            priceModel = GtmPriceModel(
                listPrice = listingPrice?.value?.let {
                    it / quantity.atLeastOne()
                },
                discount = totalDiscountAmount?.value?.let {
                    it / quantity.atLeastOne()
                },
                price = value,
                plusDiscount = if (plusPrice != null) {
                    sellingPrice?.value?.let {
                        it - this@LineItem.plusPrice?.value.orZero()
                    }
                } else null,
                itemPrice = unitAmount?.value,
                currency = sellingPrice?.currency
            ),
            quantity = quantity,
            removedQuantity = removedQuantity,
            quantityChange = removedQuantity,
            locationId = PzDataManager.lastSelectedMarketDeliverySlot?.branchId,
            stockCount = productStock
        )
    }
}
