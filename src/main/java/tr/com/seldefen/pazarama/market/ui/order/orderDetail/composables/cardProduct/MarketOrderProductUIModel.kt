/*
 * Holds the display data for one product row in a market order detail card, parcelable so it can
 * travel through a Bundle or saved state.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardProduct

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.market.data.response.MarketOrderStyledMessage
import tr.com.seldefen.pazarama.network.response.MarketProductType
import tr.com.seldefen.pazarama.network.response.PzPrice

/**
 * Every field is nullable with a null default except productType, which falls back to PIECE when
 * not given.
 */
@Keep
@Parcelize
data class MarketOrderProductUIModel(
    val imageUrl: String? = null,
    val price: PzPrice? = null,
    val productName: String? = null,
    val quantity: String? = null,
    val productId: String? = null,
    val stockId: String? = null,
    val statusText: MarketOrderStyledMessage? = null,
    val statusIconUrl: String? = null,
    val productType: MarketProductType = MarketProductType.PIECE
) : Parcelable
