/*
 * Parcelable pair of invoice button visibility and receipt URL.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * buttonVisible defaults to false, yet its type still accepts null.
 */
@Keep
@Parcelize
data class MarketInvoiceParameter(
    val buttonVisible: Boolean? = false,

    val receiptUrl: String? = null
) : Parcelable
