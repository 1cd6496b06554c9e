/*
 * Identifies a user and a page by index and size, as a Parcelable with every field nullable and
 * none defaulted.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaymentInvoiceRequest(
    val userId: String?,
    val pageIndex: Int?,
    val pageSize: Int?
) : Parcelable
