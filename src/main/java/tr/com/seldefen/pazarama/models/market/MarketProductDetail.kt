/*
 * Holds one market product's details, with every field nullable and defaulting to null except
 * type, which falls back to PIECE; toMarketProduct flattens it into the smaller MarketProduct.
 */
package tr.com.seldefen.pazarama.models.market

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.MarketProductType
import tr.com.seldefen.pazarama.network.response.PriceDetails

@Keep
@Parcelize
data class MarketProductDetail(
    val productId: String? = null,
    val stockId: String? = null,
    val categoryId: String? = null,
    val brand: MarketBrand? = null,
    val title: String? = null,
    val description: String? = null,
    val images: List<MarketImage>? = null,
    val type: MarketProductType = MarketProductType.PIECE,
    val vat: Int? = null,
    val barcodes: List<MarketBarcode>? = null,
    val isAddButtonVisible: Boolean? = null,
    val quantity: Double? = null,
    val minBuyingQuantity: Double? = null,
    val maxBuyingQuantity: Double? = null,
    val quantityIncrease: Double? = null,
    val prices: PriceDetails? = null,
    val branchName: String? = null,
    val serviceFee: Double? = null
) : Parcelable {
    fun toMarketProduct(): MarketProduct {
        // productId is passed by position as the first argument; null images yield an empty URL
        // list, brand splits into id and name, quantity becomes stockCount, and title,
        // description, vat, barcodes, type, branchName and serviceFee are not passed.
        return MarketProduct(
            productId,
            imageUrls = images?.map { it.imageUrl } ?: emptyList(),
            prices = prices,
            brandId = brand?.id,
            stockId = stockId,
            brandName = brand?.name,
            categoryId = categoryId,
            stockCount = quantity,
            minBuyingQuantity = minBuyingQuantity,
            maxBuyingQuantity = maxBuyingQuantity,
            quantityIncrease = quantityIncrease
        )
    }
}
