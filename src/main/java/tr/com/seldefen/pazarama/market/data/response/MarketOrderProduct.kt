/*
 * Holds one product line of a market order as a Parcelable value, so it can travel in an Intent or
 * Bundle; @Parcelize generates the parcel code from the constructor properties.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.MarketProductType
import tr.com.seldefen.pazarama.network.response.PzPrice

/**
 * Every field defaults to null except productType, which falls back to PIECE; quantity is kept as
 * a String.
 */
@Keep
@Parcelize
data class MarketOrderProduct(
    val imageUrl: String? = null,
    val price: PzPrice? = null,
    val productName: String? = null,
    val quantity: String? = null,
    val productId: String? = null,
    val stockId: String? = null,
    val statusText: MarketOrderStyledMessage? = null,
    val statusIconUrl: String? = null,
    val productType: MarketProductType = MarketProductType.PIECE,
) : Parcelable
