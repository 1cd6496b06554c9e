/*
 * Parcelable UI model for one invoice link, where every field is optional and defaults to null.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketInvoiceLinkUIModel(
    val invoiceNumber: String? = null,
    val invoiceUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
) : Parcelable
