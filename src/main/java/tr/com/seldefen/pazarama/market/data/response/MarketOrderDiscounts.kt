/*
 * Parcelable pair of styled messages; both default to null, so either side may be absent.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketOrderDiscounts(
    val key: MarketOrderStyledMessage? = null,
    val value: MarketOrderStyledMessage? = null
) : Parcelable
