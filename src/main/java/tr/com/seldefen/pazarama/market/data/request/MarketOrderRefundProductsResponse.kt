/*
 * Parcelable result holding refundable products, a plus message, refund invoice info and
 * confirmation messages, each nullable and null by default.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.CustomerRefundInvoiceInfo

@Keep
@Parcelize
data class MarketOrderRefundProductsResponse(
    val refundableProducts: List<MarketOrderRefundableProductModel>? = null,
    val plusMessage: String? = null,
    val customerRefundInvoiceInfo: CustomerRefundInvoiceInfo? = null,
    val confirmationMessages: List<String>? = null
) : Parcelable
