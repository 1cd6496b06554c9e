/*
 * Parcelable request with a required billing address id; the delivery address id may be omitted
 * and then defaults to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SaveAddressRequest(
    val deliveryAddressId: String? = null,
    val billingAddressId: String
) : Parcelable
