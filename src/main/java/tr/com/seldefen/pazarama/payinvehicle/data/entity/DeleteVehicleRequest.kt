/*
 * Wraps the id of the vehicle to delete so it can be passed as a Parcelable.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * vehicleId defaults to null, so an instance can be built with no arguments.
 */
@Keep
@Parcelize
data class DeleteVehicleRequest(
    val vehicleId: String? = null
) : Parcelable
