/*
 * Parcelable holder that pairs a delivery address ID with a billing address ID.
 */
package tr.com.seldefen.pazarama.orders.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SaveAddressRequest(
    val deliveryAddressId: String,
    val billingAddressId: String
) : Parcelable
