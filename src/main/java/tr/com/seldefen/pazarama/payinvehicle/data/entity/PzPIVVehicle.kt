/*
 * Holds one vehicle's details in nullable, null-defaulted fields and passes them between Android
 * components as a Parcelize-generated Parcelable.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.payinvehicle.data.common.TextInfo

/**
 * Only isDefault is a var, so it can change after construction; it starts as false.
 */
@Keep
@Parcelize
data class PzPIVVehicle(
    val id: String? = null,
    val plate: String? = null,
    val formattedPlate: TextInfo? = null,
    val fuelType: PzPIVFuelType? = null,
    val vehicleBrand: String? = null,
    val nickname: String? = null,
    val vehicleImageUrl: String? = null,
    var isDefault: Boolean = false,
    val plateHistoryStatus: Int? = null
) : Parcelable
