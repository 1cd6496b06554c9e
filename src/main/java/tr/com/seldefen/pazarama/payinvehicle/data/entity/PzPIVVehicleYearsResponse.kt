/*
 * Parcelable holder for a list of vehicle years and a selected year; both are nullable and default
 * to null.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzPIVVehicleYearsResponse(val vehicleYearList: List<VehicleYear>? = null, val selectedYear: VehicleYear? = null) : Parcelable
