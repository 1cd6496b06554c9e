/*
 * Carries an order status as parcelable data: a Gson-mapped status type plus display text, color
 * and icon URL, each possibly null.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketOrderStatus(
    val type: MarketOrderStatusEnums? = null,
    val text: String? = null,
    val color: String? = null,
    val iconUrl: String? = null
) : Parcelable
