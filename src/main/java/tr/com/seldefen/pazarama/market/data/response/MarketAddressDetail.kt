/*
 * Pairs an order's delivery and billing addresses; either may be null, and both default to null.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketAddressDetail(
    val deliveryAddress: MarketOrderAddress? = null,
    val billingAddress: MarketOrderAddress? = null
) : Parcelable
