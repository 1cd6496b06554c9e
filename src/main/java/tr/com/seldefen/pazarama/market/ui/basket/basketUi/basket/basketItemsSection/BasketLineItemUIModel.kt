/*
 * Holds one basket line as an immutable, parcelable value for the basket items section, combining
 * identifiers, display text, price amounts, buying-quantity limits, discounts and a tag.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketItemsSection

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.CampainDiscount
import tr.com.seldefen.pazarama.network.response.MarketProductType
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.Tags

@Keep
@Parcelize
data class BasketLineItemUIModel(
    val id: String,
    val productId: String? = null,
    val stockId: String? = null,
    val branchId: String? = null,
    val title: String,
    val brand: String,
    val imageUrl: String? = null,
    val quantity: Double = 0.0,
    val listingPrice: PzPrice? = null,
    val sellingPrice: PzPrice? = null,
    val totalAmount: PzPrice? = null,
    val totalDiscountedAmount: PzPrice? = null,
    val totalDiscountAmount: PzPrice? = null,
    val hasDiscount: Boolean = false,
    val plusPrice: PzPrice? = null,
    val maxBuyingQuantity: Double? = null,
    val minBuyingQuantity: Double? = null,
    val quantityIncrease: Double? = null,
    val productStock: Double? = null,
    val discounts: List<CampainDiscount>? = null,
    val productType: MarketProductType = MarketProductType.PIECE,
    val isAddButtonVisible: Boolean = true,
    val tag: Tags? = null
) : Parcelable
