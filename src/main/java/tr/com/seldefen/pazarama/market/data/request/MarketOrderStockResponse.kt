/*
 * Parcelable response carrying nullable stock lines and a total price, with two mappers that turn
 * stock lines into a BasketItemsSectionUIModel. Both mappers build each BasketLineItemUIModel
 * field for field in the same way, then sort by productStock, highest first. One reads stockInfo;
 * the other takes a caller-supplied SnapshotStateList and ignores stockInfo. Neither mapper reads
 * totalAmount.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketItemsSection.BasketItemsSectionUIModel
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketItemsSection.BasketLineItemUIModel
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.Stock

@Keep
@Parcelize
data class MarketOrderStockResponse(
    val stockInfo: List<Stock>? = null,
    val totalAmount: PzPrice? = null
): Parcelable {
    /**
     * A null stockInfo yields an empty section instead of failing. stockId is filled from
     * productId, not from the stock's id, and brand is always an empty string.
     */
    fun convertStockToBasketItemsSectionUIModel(): BasketItemsSectionUIModel {
        return BasketItemsSectionUIModel(stockInfo?.map {
            // productStock comes from quantity, while quantity comes from stockQuantity, both
            // passed through orZero. Sorting example: productStock values 5, 0, 12 come out as 12,
            // 5, 0.
            BasketLineItemUIModel(
                stockId = it.productId.orEmpty(),
                productId = it.productId,
                id = it.id.orEmpty(),
                branchId = it.branchId,
                title = it.title.orEmpty(),
                imageUrl = it.imageUrl,
                productStock = it.quantity.orZero(),
                listingPrice = it.listingPrice,
                sellingPrice = it.sellingPrice,
                maxBuyingQuantity = it.maxBuyingQuantity,
                minBuyingQuantity = it.minBuyingQuantity,
                quantityIncrease = it.quantityIncrease,
                quantity = it.stockQuantity.orZero(),
                productType = it.productType,
                brand = ""
            )
        }?.sortedByDescending { it.productStock } ?: emptyList())
    }

    /**
     * Works even when stockInfo is null; map builds a new list, so the snapshot list passed in is
     * not reordered.
     */
    fun convertStockToBasketItemsSectionUIModel(stockList: SnapshotStateList<Stock>): BasketItemsSectionUIModel {
        return BasketItemsSectionUIModel(stockList.map {
            BasketLineItemUIModel(
                stockId = it.productId.orEmpty(),
                productId = it.productId,
                id = it.id.orEmpty(),
                branchId = it.branchId,
                title = it.title.orEmpty(),
                imageUrl = it.imageUrl,
                productStock = it.quantity.orZero(),
                listingPrice = it.listingPrice,
                sellingPrice = it.sellingPrice,
                maxBuyingQuantity = it.maxBuyingQuantity,
                minBuyingQuantity = it.minBuyingQuantity,
                quantityIncrease = it.quantityIncrease,
                quantity = it.stockQuantity.orZero(),
                productType = it.productType,
                brand = ""
            )
        }.sortedByDescending { it.productStock })
    }
}
