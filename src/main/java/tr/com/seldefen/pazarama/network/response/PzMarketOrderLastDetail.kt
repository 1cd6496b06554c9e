/*
 * Immutable Parcelable record of payment and address fields, each nullable and null by default.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class PzMarketOrderLastDetail(
    val paymentType: Int? = null,
    val cardType: Int? = null,
    val cardToken: String? = null,
    val billingAddressId: String? = null,
    val deliveryAddressId: String? = null,
) : Parcelable
