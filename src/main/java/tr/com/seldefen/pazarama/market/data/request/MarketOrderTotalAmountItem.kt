/*
 * Parcelable item pairing a nullable product id with a nullable Double quantity.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketOrderTotalAmountItem(
    val productId: String? = null,
    val quantity: Double? = null
): Parcelable
