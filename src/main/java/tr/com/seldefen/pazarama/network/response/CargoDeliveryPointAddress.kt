/*
 * Holds the contact and address details for a cargo delivery point, with the name given both split
 * and combined in nameSurname, every field nullable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CargoDeliveryPointAddress(
    val name: String? = null,
    val surname: String? = null,
    val nameSurname: String? = null,
    val identityNumber: String? = null,
    val phoneNumber: String? = null,
    val address: String? = null,
    val deliveryName: String? = null,
    val description: String? = null
) : Parcelable
