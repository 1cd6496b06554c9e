/*
 * Holds a single userHasVehicle flag as a parcelable value, false unless set.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class HasVehicleResponse(val userHasVehicle: Boolean = false) : Parcelable
