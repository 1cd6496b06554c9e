/*
 * Immutable, Parcelable set of a visibility flag and order, seller and delivery identifiers for
 * showing an invoice link.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so InvoiceLink() gives a hidden link (invoiceLinkVisible false) with
 * all identifiers null.
 */
@Keep
@Parcelize
data class InvoiceLink(
    val invoiceLinkVisible: Boolean = false,
    val orderId: String? = null,
    val sellerId: String? = null,
    val deliveryCompanyId: String? = null,
    val trackingNumber: String? = null
) : Parcelable
