/*
 * Parcelable response pairing the user's vehicles with the provision details shown alongside them.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The vehicle list is nullable and defaults to null, while provisionInfo has no default and must
 * be given.
 */
@Keep
@Parcelize
data class PzPIVAllVehicleResponse(
    val userVehicleInfoList: List<PzPIVVehicle>? = null,
    val provisionInfo: PzProvisionInfoResponse
) : Parcelable
