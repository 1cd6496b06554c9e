/*
 * Invoice values that travel between components as a Parcelable; buttonVisible defaults to false
 * but may still be null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InvoiceParameter(
    val buttonVisible: Boolean? = false,
    val deliveryCompanyId: String? = null,
    val trackingNumber: String? = null
) : Parcelable
