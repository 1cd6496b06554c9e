/*
 * Bundles invoice header text, next-invoice date text and an InvoiceList; all are nullable, but
 * with no defaults each must be passed.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaymentInvoiceResponse(
    val invoiceHeaderText: String?,
    val nextInvoiceDateText: String?,
    val invoiceList: InvoiceList?
) : Parcelable
