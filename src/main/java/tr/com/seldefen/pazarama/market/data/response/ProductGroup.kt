/*
 * Bundles an order's products, progress entries and refund detail into one Parcelable value; every
 * field defaults to null.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductGroup(
    val marketOrderProduct: List<MarketOrderProduct>? = null,
    val marketOrderProgress: List<MarketOrderProgress>? = null,
    val refundDetail: MarketRefundDetail? = null
) : Parcelable
