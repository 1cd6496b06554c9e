/*
 * Parcelable contact and address details for an order, each field optional and defaulting to null.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketOrderAddress(
    val title: String? = null,

    val nameSurname: String? = null,

    val customerEmail: String? = null,

    val displayAddressText: String? = null,

    val phoneNumber: String? = null
) : Parcelable
