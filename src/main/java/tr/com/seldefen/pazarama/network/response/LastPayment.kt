/*
 * Parcelable payment record; no field has a default, so all five must be passed, and only
 * paymentType accepts null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LastPayment(
    val paymentType: Int?,
    val cardType: Int,
    val cardToken: String,
    val billingAddressId: String,
    val deliveryAddressId: String,
): Parcelable
