/*
 * Holds three display-ready strings for the order info grid, and can be passed as Parcelable;
 * @Keep stops shrinking from removing it.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderInfo

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketOrderInfoUIModel(
    val orderNumber: String,
    val orderDate: String,
    val totalPrice: String,
): Parcelable
