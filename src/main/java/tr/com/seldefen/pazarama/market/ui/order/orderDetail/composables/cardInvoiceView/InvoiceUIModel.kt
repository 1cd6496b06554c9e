/*
 * Parcelable state for the invoice button; by default the flag is false and no receipt URL is set.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardInvoiceView

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class InvoiceUIModel(
  val buttonVisible: Boolean? = false,
  val receiptUrl: String? = null
) : Parcelable
