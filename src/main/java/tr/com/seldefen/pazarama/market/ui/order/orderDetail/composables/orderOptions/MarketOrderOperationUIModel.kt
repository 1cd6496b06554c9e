/*
 * Holds the three flags saying whether an order can be repeated, returned or cancelled; each
 * defaults to false.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderOptions

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketOrderOperationUIModel(
    val repeatAvailable: Boolean = false,
    val returnAvailable: Boolean = false,
    val cancelAvailable: Boolean = false
) : Parcelable
