/*
 * Holds location data as nullable, null-defaulted fields, so any subset can be built; it covers
 * area parts, street, door number, coordinates, availability with its message, address text and an
 * error.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UseLocationResponse(
    val city: LocationInfo? = null,
    val district: LocationInfo? = null,
    val neighborHood: LocationInfo? = null,
    val street: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val doorNo: String? = null,
    val isAvaiable: Boolean? = null,
    val notAvailableMessage: String? = null,
    val addressText: String? = null,
    val error: UseLocationError? = null
) : Parcelable
