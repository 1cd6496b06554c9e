/*
 * Holds what the UI needs to show one product in a basket: identifiers, text, image, quantity,
 * several prices and buying limits, a product type, a tag and whether the add button shows.
 */
package tr.com.seldefen.pazarama.models.market

import tr.com.seldefen.pazarama.network.response.MarketProductType
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.Tags

/**
 * Only quantity must be given, and every other field has a default, so callers fill in just what
 * they know; the type falls back to PIECE.
 */
data class BasketSellerUiModel(
    val productId: String? = null,
    val stockId: String? = null,
    val branchId: String? = null,
    val title: String? = null,
    val brand: String? = null,
    val imageUrl: String? = null,
    val quantity: Double,
    val sellingPrice: PzPrice? = null,
    val listingPrice: PzPrice? = null,
    val plusPrice: PzPrice? = null,
    val totalAmount: PzPrice? = null,
    val totalDiscountedAmount: PzPrice? = null,
    val totalDiscountAmount: PzPrice? = null,
    val maxBuyingQuantity: Double? = null,
    val minBuyingQuantity: Double? = null,
    val quantityIncrease: Double? = null,
    val stockCount: Double? = null,
    val productType: MarketProductType = MarketProductType.PIECE,
    val isAddButtonVisible: Boolean = false,
    val tag: Tags? = null,
)
