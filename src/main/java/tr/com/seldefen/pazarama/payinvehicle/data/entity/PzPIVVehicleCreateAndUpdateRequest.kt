/*
 * Holds every field of a parcelable vehicle request, including mileage and selected companies, all
 * nullable and null by default, so callers fill only what they send.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzPIVVehicleCreateAndUpdateRequest(
    val plate: String? = null,
    val nickName: String? = null,
    val brandId: String? = null,
    val modelId: String? = null,
    val yearId: String? = null,
    val fuelTypeId: String? = null,
    val selectedCompanies: List<SelectedCompanies>? = null,
    val fuelType: Int? = null,
    val vehicleId: String? = null,
    val km: Long? = null
) : Parcelable
