/*
 * Carries an optional vehicle id; building it with no argument leaves vehicleId null.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChangeDefaultVehicleRequest(
    val vehicleId: String? = null,
) : Parcelable
