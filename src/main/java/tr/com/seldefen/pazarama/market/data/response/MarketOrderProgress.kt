/*
 * Describes one step of an order's progress, with plain and styled status text, colors and an
 * icon, as a Parcelable.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * enabled defaults to false but stays nullable, so readers must still handle null.
 */
@Keep
@Parcelize
data class MarketOrderProgress(
    val enabled: Boolean? = false,
    val dateString: String? = null,
    val status: MarketOrderStatusEnums? = null,
    val statusColor: String? = null,
    val statusText: String? = null,
    val textWithStyle: MarketOrderStyledMessage?= null,
    val color: String? = null,
    val iconUrl: String? = null
): Parcelable
