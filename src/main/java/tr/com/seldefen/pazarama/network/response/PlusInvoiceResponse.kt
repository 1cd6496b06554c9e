/*
 * Holds the nullable logoBillUrl string in a value that is kept from shrinking and parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlusInvoiceResponse(
    val logoBillUrl: String?
) : Parcelable
