/*
 * Parcelable data pairing an invoice number and date with its documents.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * All three fields default to null, so any of them may be omitted.
 */
@Keep
@Parcelize
data class CommercialInvoiceRefundModel(
    val no: String? = null,
    val date : String?= null,
    val documents: List<DocumentObject>? = null
) : Parcelable
