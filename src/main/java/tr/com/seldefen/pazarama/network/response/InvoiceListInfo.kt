/*
 * Holds one entry of an InvoiceList page: date, amount, bank name and logo, masked card number and
 * transaction id, all nullable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InvoiceListInfo(
    val invoiceDate: String?,
    val amount: DiscountAmount?,
    val bankName: String?,
    val bankLogo: String?,
    val maskedCardNumber: String?,
    val transactionId: String?
) : Parcelable {
    override fun toString(): String {
        return "InvoiceListInfo(invoiceDate=$invoiceDate, amount=$amount, bankName=$bankName, bankLogo=$bankLogo, maskedCardNumber=$maskedCardNumber, transactionId=$transactionId)"
    }
}
