/*
 * Parcelable holder for a list of vehicle models and a selected model; both are nullable and
 * default to null.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzPIVVehicleModelsResponse(val vehicleModels: List<VehicleModel>? = null, val selectedModel: VehicleModel? = null) : Parcelable
