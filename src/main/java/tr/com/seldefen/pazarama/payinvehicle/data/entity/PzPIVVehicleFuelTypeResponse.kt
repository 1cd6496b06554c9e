/*
 * Parcelable holder of the fuel type list and the selected one; both default to null.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzPIVVehicleFuelTypeResponse(
    var fuelTypeList: List<FuelType>? = null,
    val selectedFuelType: FuelType? = null
) : Parcelable
