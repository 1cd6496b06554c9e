/*
 * Holds one invoice-link result in nullable fields, each defaulting to null so absent values stay
 * null. Parcelize makes it passable through Bundles and Intents.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InvoiceLinkResponseModel(
    val invoiceAvailable: Boolean? = null,
    val invoiceUrl: String? = null,
    val orderItemIds: List<String>? = null,
    val title: String? = null,
    val description: String? = null
) : Parcelable {
    /**
     * Prints every field by name, with unset ones shown as null.
     */
    override fun toString(): String {
        return "InvoiceLinkResponseModel(invoiceAvailable=$invoiceAvailable, invoiceUrl=$invoiceUrl, orderItemIds=$orderItemIds, title=$title, description=$description)"
    }
}
