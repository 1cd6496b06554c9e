/*
 * Parcelable response model pairing a product id with a fractional-capable quantity and its
 * product type.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.MarketProductType

/**
 * Every field is nullable and defaults to null, so any may be absent.
 */
@Keep
@Parcelize
data class MarketProductWithCount(
    val productId: String? = null,
    val quantity: Double? = null,
    val productType: MarketProductType? = null,
) : Parcelable
