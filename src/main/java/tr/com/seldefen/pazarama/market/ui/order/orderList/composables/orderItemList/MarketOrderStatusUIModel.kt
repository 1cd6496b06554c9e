/*
 * Holds a status's optional display text, colour and icon URL; Parcelable, so it fits in a Bundle.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderList.composables.orderItemList

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketOrderStatusUIModel(
    val text: String? = null,
    val color: String? = null,
    val iconUrl: String? = null
) : Parcelable
