/*
 * Holds one product's stock record from a network response: identifiers, buying-quantity limits,
 * four price variants, display fields and product type, all parcelable so it can pass between
 * Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.extensions.orZero

/**
 * Every field except productType defaults to null, so a partial payload still constructs, and
 * productType falls back to MarketProductType.PIECE.
 */
@Keep
@Parcelize
data class Stock(
    val id: String? = null,
    val productId: String? = null,
    val branchId: String? = null,
    val merchantSku: String? = null,
    val quantity: Double? = null,
    val minBuyingQuantity: Double? = null,
    val maxBuyingQuantity: Double? = null,
    val quantityIncrease: Double? = null, // artis miktari
    val listingPrice: PzPrice? = null,
    val sellingPrice: PzPrice? = null,
    val plusPrice: PzPrice? = null,
    val campaignPrice: PzPrice? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val productType: MarketProductType = MarketProductType.PIECE,
    val stockQuantity: Double? = null
) : Parcelable {

    /**
     * Computed on each access and not written to the Parcel; true only when stockQuantity and
     * quantity, after orZero, both exceed 0.0, so quantity 2.0 with stockQuantity 0.0 gives false.
     */
    val shouldAddToRequest: Boolean
        get() = stockQuantity.orZero() > 0.0 && quantity.orZero() > 0.0
}
