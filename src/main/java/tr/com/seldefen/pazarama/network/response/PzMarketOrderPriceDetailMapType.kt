/*
 * Pairs a styled key with a styled value as Parcelable data; both are PzMarketOrderTextStyle and
 * null by default.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketOrderPriceDetailMapType(
    val key: PzMarketOrderTextStyle? = null,
    val value: PzMarketOrderTextStyle? = null
) : Parcelable
