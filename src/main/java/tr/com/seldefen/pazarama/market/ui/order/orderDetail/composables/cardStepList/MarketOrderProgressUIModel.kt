/*
 * Describes one step of an order's progress display as a parcelable value that can travel in a
 * Bundle; every field is nullable with a default.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardStepList

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.market.data.response.MarketOrderStatusEnums
import tr.com.seldefen.pazarama.market.data.response.MarketOrderStyledMessage

@Keep
@Parcelize
data class MarketOrderProgressUIModel(
    val enabled: Boolean? = false,
    val dateString: String? = null,
    val status: MarketOrderStatusEnums? = null,
    val statusText: String? = null,
    val statusColor: String? = null,
    val iconUrl: String? = null,
    val color: String? = null,
    val textWithStyle: MarketOrderStyledMessage? = null,
) : Parcelable
